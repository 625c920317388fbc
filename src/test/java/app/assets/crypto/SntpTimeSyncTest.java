package app.assets.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The time sync asks the SNTP servers named by the app.sntp.servers setting; here that is a small
 * SNTP server on loopback (port 123, as the client uses) whose clock runs one hour ahead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SntpTimeSyncTest {
    private static final long AHEAD_MILLIS = 60L * 60L * 1000L;
    private static final long NTP_EPOCH_OFFSET_SECONDS = 2208988800L;

    private DatagramSocket serverSocket;
    private Thread serverThread;
    private volatile int stratum = 2;

    @Before
    public void startServer() throws Exception {
        serverSocket = new DatagramSocket(123, InetAddress.getByName("127.0.0.1"));
        serverSocket.setSoTimeout(200);
        serverThread = new Thread(this::serve, "loopback-sntp");
        serverThread.setDaemon(true);
        serverThread.start();
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty(SntpServers.PROPERTY);
        serverSocket.close();
        serverThread.join(2000);
    }

    private void serve() {
        byte[] buffer = new byte[48];
        while (!serverSocket.isClosed()) {
            try {
                DatagramPacket request = new DatagramPacket(buffer, buffer.length);
                serverSocket.receive(request);
                long now = System.currentTimeMillis() + AHEAD_MILLIS;
                byte[] reply = new byte[48];
                reply[0] = 0x1C; // leap 0, version 3, mode 4 (server)
                reply[1] = (byte) stratum;
                System.arraycopy(buffer, 40, reply, 24, 8); // origin = client's transmit time
                writeTimestamp(reply, 32, now);
                writeTimestamp(reply, 40, now);
                serverSocket.send(new DatagramPacket(reply, reply.length, request.getSocketAddress()));
            } catch (SocketTimeoutException again) {
                // poll the closed flag
            } catch (Exception closed) {
                return;
            }
        }
    }

    private static void writeTimestamp(byte[] b, int offset, long millis) {
        long seconds = millis / 1000L + NTP_EPOCH_OFFSET_SECONDS;
        long fraction = (millis % 1000L) * 0x100000000L / 1000L;
        for (int i = 3; i >= 0; i--) {
            b[offset + 3 - i] = (byte) (seconds >> (8 * i));
            b[offset + 7 - i] = (byte) (fraction >> (8 * i));
        }
    }

    // syncTime() takes its servers from the setting, and after the sync the app's clock
    // (currentDate) follows the server: one hour ahead of the device clock.
    @Test
    public void syncTimeFollowsTheConfiguredServer() throws Exception {
        System.setProperty(SntpServers.PROPERTY, "127.0.0.1");
        BaseBindingFragment clock = new BaseBindingFragment();
        clock.syncTime();
        long deadline = System.currentTimeMillis() + 5000;
        while (!clock.synced && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertTrue(clock.synced);
        long shift = clock.currentDate().getTime() - System.currentTimeMillis();
        assertEquals(AHEAD_MILLIS, shift, 2000);
    }

    // The client refuses an answer whose stratum is out of range (0 = kiss-of-death),
    // and reports a host that doesn't answer within the timeout as a failure.
    @Test
    public void clientRefusesBadStratumAndSilentHosts() throws Exception {
        SntpClient client = new SntpClient();
        assertTrue(client.requestTime("127.0.0.1", 2000));
        assertEquals(AHEAD_MILLIS, client.getClockOffset(), 2000);

        stratum = 0;
        assertFalse(new SntpClient().requestTime("127.0.0.1", 2000));

        serverSocket.close();
        assertFalse(new SntpClient().requestTime("127.0.0.1", 300));
    }
}
