package app.core.module.feature.format;

import com.app.ads.config.remote.model.AppSettings;
import app.util.strings.builder.TextBuilder;
import com.strings.codec.StringDecoder;

import app.core.text.codec.cipher.StringCipher;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.List;

/**
 * 用于处理跟踪条目的格式化结果
 */
public final class TraceEntryFormatter extends Lambda<CharSequence> implements Function1<AppSettings.LinkConfig, CharSequence> {
    public static final TraceEntryFormatter INSTANCE = new TraceEntryFormatter();
    
    public TraceEntryFormatter() {
        super(1);
    }
    
    @Override
    public CharSequence invoke(AppSettings.LinkConfig linkConfig) {
        Intrinsics.checkNotNullParameter(linkConfig, StringDecoder.decode(new byte[]{}, 17));
        
        Collection<String> pages = linkConfig.getPages();
        boolean allowDownload = (pages != null && !pages.isEmpty()) ? false : true;
        
        if (!allowDownload) {
            StringBuilder builder = new StringBuilder();
            builder.append(linkConfig.getHost());
            builder.append(':');
            builder.append(linkConfig.getPort());
            builder.append(StringDecoder.decode(new byte[]{}, 116));
            builder.append(linkConfig.getPath());
            builder.append(StringDecoder.decode(new byte[]{}, 183));
            
            List<String> pageList = linkConfig.getPages();
            Intrinsics.checkNotNull(pageList);
            
            // 以分隔符连接页面列表
            String joinedPages = CollectionsKt.joinToString(
                pageList,
                StringCipher.decode(new byte[]{}, 68),
                "",
                "",
                -1,
                "...",
                NonNullStringFunction.INSTANCE
            );
            
            return TextBuilder.appendTo(builder, joinedPages, ')');
        } else {
            return linkConfig.getHost() + ":" + linkConfig.getPort() + StringCipher.decode(new byte[]{}, 53) + linkConfig.getPath() + ']';
        }
    }
}
