package app.net.endpoint;

import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Endpoint
{
    private final int port;
    private final String host;
    private final String path;
    private final String query;

    public final int getPort()
    {
        return this.port;
    }

    public final String getHost()
    {
        return this.host;
    }

    public final String getPath()
    {
        return this.path;
    }

    public final String getQuery()
    {
        return this.query;
    }

    public Endpoint(int port, String host, String path, String query)
    {
        super();
        Intrinsics.checkNotNullParameter(host, TextDecoder.decode(new byte[]{}, 111));
        Intrinsics.checkNotNullParameter(path, TextDecoder.decode(new byte[]{}, 59));
        Intrinsics.checkNotNullParameter(query, TextDecoder.decode(new byte[]{}, 106));

        this.port = port;
        this.host = host;
        this.path = path;
        this.query = query;
    }

    public Endpoint(int port, String host, String path, String query, int mask, DefaultConstructorMarker marker)
    {
        this((mask & 1) != 0 ? 0 : port, (mask & 2) != 0 ? "" : host, (mask & 4) != 0 ? "" : path, (mask & 8) != 0 ? "" : query);
    }

    public Endpoint(int port)
    {
        this(port, (String)null, (String)null, (String)null, 14, (DefaultConstructorMarker)null);
    }

    public Endpoint()
    {
        this(0, (String)null, (String)null, (String)null, 15, (DefaultConstructorMarker)null);
    }

    public static Endpoint copy$default(Endpoint self, int port, String host, String path, String query, int mask, Object unused)
    {
        if ((mask & 1) != 0)
        {
            port = self.port;
        }

        if ((mask & 2) != 0)
        {
            host = self.host;
        }

        if ((mask & 4) != 0)
        {
            path = self.path;
        }

        if ((mask & 8) != 0)
        {
            query = self.query;
        }

        return self.copy(port, host, path, query);
    }

    public final Endpoint copy(int port, String host, String path, String query)
    {
        Intrinsics.checkNotNullParameter(host, StringDecoder.decode(new byte[]{}, 154));
        Intrinsics.checkNotNullParameter(path, TextDecoder.decode(new byte[]{}, 232));
        Intrinsics.checkNotNullParameter(query, StringDecoder.decode(new byte[]{}, 83));

        return new Endpoint(port, host, path, query);
    }

    public final int component1()
    {
        return this.port;
    }

    public final String component3()
    {
        return this.path;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this != other)
        {
            if (!(other instanceof Endpoint))
            {
                return false;
            } else
            {
                Endpoint that = (Endpoint)other;
                if (this.port != that.port)
                {
                    return false;
                } else if (!Intrinsics.areEqual(this.host, that.host))
                {
                    return false;
                } else if (!Intrinsics.areEqual(this.path, that.path))
                {
                    return false;
                } else if (!Intrinsics.areEqual(this.query, that.query))
                {
                    return false;
                } else
                {
                    return true;
                }
            }
        } else
        {
            return true;
        }
    }

    @Override
    public int hashCode()
    {
        return ((( this.port * 31 + this.host.hashCode() ) * 31 + this.path.hashCode() ) * 31 + this.query.hashCode() );
    }

    public final String component4()
    {
        return this.query;
    }

    public final String component2()
    {
        return this.host;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(TextDecoder.decode(new byte[]{}, 147)).append(this.port);
        builder.append(StringDecoder.decode(new byte[]{}, 168)).append(this.host);
        builder.append(StringDecoder.decode(new byte[]{}, 162)).append(this.path);
        builder.append(StringDecoder.decode(new byte[]{}, 225));
        builder.append(this.query);
        builder.append(')');
        return builder.toString();
    }
}
