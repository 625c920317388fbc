package EvreZa.iLiIiILIL.iiliLlL11LI.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.assets.crypto.HexDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DigestAndNetworkUtilsTest {

    // Digest bytes are written as lower-case hex, two digits a byte.
    @Test
    public void digestBytesBecomeHex() {
        assertEquals("1fab7e10", DigestUtil.INSTANCE.toHex(new byte[]{0x1f, (byte) 0xab, 0x7e, 0x10}));
    }

    // The digest algorithm names are hidden strings (empty here): the digests fail and the
    // helpers answer their fallbacks (empty, or the input as given).
    @Test
    public void digestsFallBackWhenTheAlgorithmIsUnknown() {
        assertEquals("", DigestUtil.INSTANCE.hashFirst("password"));
        assertEquals("password", HexDigest.digestHex("password"));
        assertEquals("", HexDigest.checksumHex("password"));
    }

    // IPv4 addresses from WifiInfo (little-endian int) and quoted SSIDs.
    @Test
    public void wifiAddressAndSsidAreFormatted() {
        assertEquals("192.168.1.20", NetworkUtils.INSTANCE.intToIp(0x1401A8C0));
        assertEquals("HomeWifi", NetworkUtils.INSTANCE.unquote("\"HomeWifi\""));
        assertEquals("Half\"", NetworkUtils.INSTANCE.unquote("Half\""));
    }

    // The system service names are hidden strings, so no ConnectivityManager is found: the
    // network state reads as "no network".
    @Test
    public void networkStateWithoutServiceNameIsNone() {
        AppHolder.INSTANCE.init(RuntimeEnvironment.getApplication());
        assertFalse(NetworkUtils.INSTANCE.isNetworkConnected());
        assertEquals(NetworkUtils.NETWORK_NONE, NetworkUtils.INSTANCE.getNetworkType2());
    }
}
