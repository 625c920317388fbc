/*
 * Queries an NTP server over UDP and derives the device clock's offset and the network round-trip
 * delay. requestTime builds a 48-byte client packet, stamps its transmit field with writeTimestamp
 * and sends it to port 123. It then parses the reply in the same buffer with readTimestamp and
 * validates it with checkResponse. The four result fields are written only after a valid reply, so
 * a failed call leaves the previous values for the getters.
 */
package app.assets.crypto;

import android.os.SystemClock;

import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;

public class SntpClient {

    private long ntpTime;
    private long responseTicks;
    private long roundTripDelay;
    private long clockOffset;

    public static class SntpException extends Exception {
        public SntpException(String error) {
            super(error);
        }
    }

    /**
     * Reads four bytes at offset as a big-endian unsigned 32-bit value; each negative Java byte is
     * mapped back into 128..255, e.g. 0xFF (-1) becomes 128 + 127 = 255.
     */
    private long readUnsignedInt(byte[] b, int offset) {

        int b1 = b[offset];
        int b2 = b[offset+1];
        int b3 = b[offset+2];
        int b4 = b[offset+3];

        if ((b1 & 0x80) == 0x80) {
            b1 = 128 + (b1 & 0x7f);
        }
        if ((b2 & 0x80) == 0x80) {
            b2 = 128 + (b2 & 0x7f);
        }
        if ((b3 & 0x80) == 0x80) {
            b3 = 128 + (b3 & 0x7f);
        }
        if ((b4 & 0x80) == 0x80) {
            b4 = 128 + (b4 & 0x7f);
        }
        return ((long) b1 << 24) + ((long) b2 << 16) + ((long) b3 << 8) + (long) b4;
    }

    /**
     * Encodes val, milliseconds since the Unix epoch, as a 64-bit NTP timestamp: 32 bits of
     * seconds, then a 32-bit binary fraction. Zero is written as all-zero bytes, which
     * readTimestamp maps back to 0.
     */
    private void writeTimestamp(byte[] b, int offset, long val) {

        if (val == 0) {
            Arrays.fill(b, offset, offset + 8, (byte) 0x00);
            return;
        }
        long seconds = val / 1000L;
        long milliseconds = val - seconds * 1000L;
        // seconds between the NTP epoch (1900) and the Unix epoch (1970)
        seconds += 0x083AA7E80L;
        b[offset++] = (byte) (seconds >> 24);
        b[offset++] = (byte) (seconds >> 16);
        b[offset++] = (byte) (seconds >> 8);
        b[offset++] = (byte) (seconds >> 0);
        // Scales milliseconds to a fraction of 2^32, e.g. 500 ms gives 0x80000000; only its top
        // three bytes are stored.
        long fraction = milliseconds * 0x100000000L / 1000L;
        b[offset++] = (byte) (fraction >> 24);
        b[offset++] = (byte) (fraction >> 16);
        b[offset++] = (byte) (fraction >> 8);
        // The lowest fraction byte is random, not derived from val; it lies below millisecond
        // resolution.
        b[offset] = (byte) (Math.random() * 255.0D);
    }

    private long readTimestamp(byte[] b, int offset) {

        long seconds = readUnsignedInt(b, offset);
        long fraction = readUnsignedInt(b, offset + 4);

        // An all-zero timestamp reads as 0, which checkResponse rejects for the transmit field.
        if (seconds == 0 && fraction == 0) {
            return 0;
        }
        seconds -= 0x083AA7E80L;
        seconds *= 1000;
        // Inverse of writeTimestamp: fraction 0x80000000 gives 0x80000000 * 1000 / 2^32 = 500 ms.
        return seconds + (fraction * 1000L / 0x100000000L);
    }

    /**
     * Rejects a reply whose leap indicator is 3, whose mode (second argument) is not 4 or 5, whose
     * stratum is 0 or above 15, or whose transmit timestamp is zero, each with its own message.
     */
    private static void checkResponse(byte leapInd, byte offset, int b, long timestamp) throws SntpException {

        if (leapInd == 3) {
            throw new SntpException(StringDecoder.decode(new byte[]{}, 63));
        }

        if (offset != 4 && offset != 5) {
            throw new SntpException(StringDecoder.decode(new byte[]{}, 24) + offset);
        }

        if (b == 0 || b > 15) {
            throw new SntpException(TextDecoder.decode(new byte[]{}, 224) + b);
        }

        if (timestamp == 0) {
            throw new SntpException(StringDecoder.decode(new byte[]{}, 248));
        }
    }

    public boolean requestTime(String host, int timeout) {

        DatagramSocket socket = null;

        try {
            InetAddress address = InetAddress.getByName(host);
            socket = new DatagramSocket();
            socket.setSoTimeout(timeout);
            // One buffer is sent and then reused to receive the reply, so the request fields are
            // overwritten by the server's.
            byte[] buffer = new byte[48];
            DatagramPacket request = new DatagramPacket(buffer, buffer.length, address, 123);

            // leap indicator 0, version 3, mode 3 (client)
            buffer[0] = 0x1B;

            long requestTime = System.currentTimeMillis();
            // elapsedRealtime is monotonic, so the interval measured with it is unaffected by
            // wall-clock changes during the exchange.
            long requestTicks = SystemClock.elapsedRealtime();
            // The request's transmit timestamp goes at offset 40; the server echoes it back as the
            // originate timestamp read from offset 24.
            writeTimestamp(buffer, 40, requestTime);
            socket.send(request);

            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long responseTicks = SystemClock.elapsedRealtime();
            // responseTime is the local wall-clock arrival time, projected from requestTime by the
            // elapsed ticks.
            long responseTime = requestTime + (responseTicks - requestTicks);
            byte leapIndicator = (byte) ((buffer[0] >> 6) & 0x3);
            byte mode = (byte) (buffer[0] & 0x7);

            int stratum = buffer[1] & 0xFF;
            long originTime = readTimestamp(buffer, 24);
            long receiveTime = readTimestamp(buffer, 32);
            long transmitTime = readTimestamp(buffer, 40);

            checkResponse(leapIndicator, mode, stratum, transmitTime);

            // Server processing time is removed: 100 elapsed ticks with receive 1600 and transmit
            // 1610 give 100 - 10 = 90 ms.
            long roundTripTime = (responseTicks - requestTicks) - (transmitTime - receiveTime);

            // Example: origin 1000, receive 1600, transmit 1610 and responseTime 1100 give (600 +
            // 510) / 2 = 555 ms, the amount the local clock trails the server.
            long clockOffset = ((receiveTime - originTime) + (transmitTime - responseTime)) / 2L;

            Logger.log(BaseBindingFragment.TAG, TextDecoder.decode(new byte[]{}, 24) + address.toString() + StringDecoder.decode(new byte[]{}, 6) + roundTripTime);
            Logger.log(BaseBindingFragment.TAG, TextDecoder.decode(new byte[]{}, 183) +
                    roundTripTime + TextDecoder.decode(new byte[]{}, 89) +
                    TextDecoder.decode(new byte[]{}, 129) + clockOffset + TextDecoder.decode(new byte[]{}, 49));

            this.clockOffset = clockOffset;
            // ntpTime is the server-corrected time at arrival and pairs with responseTicks, the
            // monotonic reading taken at that moment.
            ntpTime = responseTime + clockOffset;
            this.responseTicks = responseTicks;
            roundTripDelay = roundTripTime;

            return true;

        } catch (Exception e) {
            // Any failure, including a receive timeout or a reply rejected by checkResponse, is
            // logged and reported as false.
            Logger.log(BaseBindingFragment.TAG, StringDecoder.decode(new byte[]{}, 147) + host + TextDecoder.decode(new byte[]{}, 140) + e.getMessage());
            return false;
        } finally {
            if (socket != null) {
                socket.close();
            }
        }
    }

    public long getClockOffset() {
        return clockOffset;
    }

    public long getRoundTripDelay() {
        return roundTripDelay;
    }

    public long getNtpTime() {
        return ntpTime;
    }

    public long getResponseTicks() {
        return responseTicks;
    }

    /**
     * Only resolves the name and sends no packet, so true means the lookup succeeded, not that the
     * host answers.
     */
    public boolean isHostReachable(String host) {
        try {
            InetAddress address = InetAddress.getByName(host);
            return address != null;
        } catch (UnknownHostException uhe) {
            return false;
        }
    }
}
