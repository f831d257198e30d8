/*
 * Checks the UDP frames CommonData builds for a node. Each frame has a 17-byte wrapping: a fixed
 * 13-byte head, then the node id and the payload length, both high byte first. The payload opens
 * with fixed bytes and a type byte, 0x41 for test commands and 0x42 for address writing. payload()
 * and command() peel these layers off in turn, so each test compares only the bytes that vary.
 */
package com.dravotro.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.Arrays;

/** The UDP frames the screen tests and address writing send to a node's controllers. */
public class CommonDataTest {
    private static final byte[] HEAD = {(byte) 0xAA, 'M', 'R', 'K', 'J', 0x36, 0x36, 0x36, 0x36, 0x36, 0x36, (byte) 0xC9, 0x03};
    private static final byte[] PAYLOAD_HEAD = {0, 0, 'M', 'R', 'K', 'J', 0x01};

    /** Checks the 17-byte wrapping for this node and returns the payload. */
    private static byte[] payload(byte[] frame, int node) {
        assertArrayEquals(HEAD, Arrays.copyOf(frame, 13));
        // For example, node 0x0102 must appear as the bytes 01 02.
        assertEquals(node, (frame[13] & 0xff) << 8 | (frame[14] & 0xff));
        // The length counts only the payload, not the 17 wrapping bytes.
        assertEquals(frame.length - 17, (frame[15] & 0xff) << 8 | (frame[16] & 0xff));
        byte[] p = Arrays.copyOfRange(frame, 17, frame.length);
        assertArrayEquals(PAYLOAD_HEAD, Arrays.copyOf(p, 7));
        return p;
    }

    /** The test command's bytes after the payload head (0x41, two zero bytes, command, sub, args). */
    private static byte[] command(byte[] frame, int node) {
        byte[] p = payload(frame, node);
        assertEquals(0x41, p[7]);
        // Bytes 8 and 9 are skipped without being checked, so the result starts at the command
        // byte.
        return Arrays.copyOfRange(p, 10, p.length);
    }

    /**
     * Lets literals above 127 be written as ints; the cast keeps the low 8 bits, so 255 becomes
     * -1.
     */
    private static byte[] b(int... v) {
        byte[] out = new byte[v.length];
        for (int i = 0; i < v.length; i++) out[i] = (byte) v[i];
        return out;
    }

    @Test
    public void testCommandsCarryTheirCodesAndArgumentsForTheNode() {
        // The node id travels only in the wrapping; the command bytes are the same for any node.
        assertArrayEquals(b(1, 0), command(CommonData.getScreenTest(0x0102, 1, 0), 0x0102));
        assertArrayEquals(b(2, 30), command(CommonData.getScreenTest(7, 2, 30), 7));
        assertArrayEquals(b(2, 0x14, 12), command(CommonData.getHdSpeed(7, 12), 7));
        assertArrayEquals(b(3, 0x14, 20), command(CommonData.getWGSpeed(7, 20), 7));
        assertArrayEquals(b(2, 0x08, 255, 0, 128), command(CommonData.getHdTest8(7, 255, 0, 128), 7));
    }

    @Test
    public void twoByteArgumentsGoHighByteFirstExceptControllerAndPortNumbers() {
        // 1000 is 0x03E8, sent high byte first.
        assertArrayEquals(b(3, 0x22, 1, 0x03, 0xE8), command(CommonData.getWgXY(7, 1, 1000), 7));
        // 300 is 0x012C.
        assertArrayEquals(b(3, 0x17, 0x01, 0x2C), command(CommonData.getWgW(7, 300), 7));
        // 258 is 0x0102, but the port number goes low byte first as 02 01.
        assertArrayEquals(b(4, 1, 0x02, 0x01), command(CommonData.getConAndPort(7, 1, 258), 7));
        assertArrayEquals(b(4, 2, 0, 0), command(CommonData.getConAndPort(7, 2, 0), 7)); // 0: all ports
    }

    @Test
    public void addressFrameHoldsChipNameCountsControllerRangeAndPorts() throws Exception {
        byte[] ports = new byte[16];
        ports[0] = 1;
        ports[15] = 1;
        String chip = "芯片A"; // 5 bytes in GB2312
        byte[] p = payload(CommonData.getWritAddress(9, chip, 300, 4, 1197, 0x0102, 0x0203, ports), 9);
        int len = chip.getBytes("GB2312").length;
        // The 7 head bytes, 1 type byte, 2 high controller bytes and 1 length byte, plus 6 count
        // bytes, 2 low controller bytes and 16 port bytes, total 35, plus the name.
        assertEquals(len + 35, p.length);
        assertEquals(0x42, p[7]);
        assertEquals(len, p[10]);
        assertEquals(chip, new String(p, 11, len, "GB2312"));
        // 300 gives 01 2C, 4 gives 00 04 and 1197 gives 04 AD, each high byte first.
        assertArrayEquals(b(0x01, 0x2C, 0, 4, 0x04, 0xAD), Arrays.copyOfRange(p, len + 11, len + 17));
        // the controller range: high bytes before the name, low bytes after the DMX address
        assertArrayEquals(b(0x01, 0x02), b(p[8], p[len + 17]));
        assertArrayEquals(b(0x02, 0x03), b(p[9], p[len + 18]));
        assertArrayEquals(ports, Arrays.copyOfRange(p, len + 19, p.length));

        // A null chip name gives null, and so does a port array other than 16 bytes, here 17.
        assertNull(CommonData.getWritAddress(9, null, 1, 1, 1, 1, 1, ports));
        assertNull(CommonData.getWritAddress(9, "512AP", 1, 1, 1, 1, 1, new byte[17]));
    }
}
