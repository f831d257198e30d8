/*
 * Checks LoginInDirect's cloud-login packet and its reply helpers. The packet must be 46 bytes: a
 * fixed 14-byte header, then the GB2312 user name and the password, each zero-padded to 16 bytes.
 * The reply's address bytes must read as a dotted string and its two port bytes as an unsigned
 * number.
 */
package com.dravotro.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.nio.charset.Charset;
import java.util.Arrays;

/** The cloud login's packet to the directory service and the reading of its reply (plain JUnit). */
public class LoginRulesTest {
    private static final Charset GB2312 = Charset.forName("GB2312");

    @Test
    public void loginPacketHasTheHeaderAndZeroPaddedGb2312NameAndPasswordFields() {
        byte[] p = LoginInDirect.getByteSendData("演示", "demo123");
        // 14 header bytes, 16 for the name and 16 for the password make 46.
        assertEquals(46, p.length);
        assertArrayEquals(new byte[]{0x1A, 0x1A, 'M', 'R', 'K', 'J', 10, 1, 0, 0, 2, 0, 0, 0}, Arrays.copyOf(p, 14));
        byte[] name = "演示".getBytes(GB2312);
        assertArrayEquals(name, Arrays.copyOfRange(p, 14, 14 + name.length));
        // The two characters take 4 bytes in GB2312, which is double-byte for Chinese, so zeros
        // fill offsets 18 to 29.
        assertArrayEquals(new byte[16 - name.length], Arrays.copyOfRange(p, 14 + name.length, 30));
        assertArrayEquals("demo123".getBytes(GB2312), Arrays.copyOfRange(p, 30, 37));
        // "demo123" is 7 bytes, so 9 zeros follow it up to the end at 46.
        assertArrayEquals(new byte[9], Arrays.copyOfRange(p, 37, 46));
    }

    @Test
    public void replyAddressAndPortAreReadUnsignedHighByteFirst() {
        LoginInDirect login = new LoginInDirect("demo", "demo123", null);
        // Java bytes are signed, so 192 is stored as -64 and must still print as 192.
        assertEquals("192.168.1.200", login.byteTOString(new byte[]{(byte) 192, (byte) 168, 1, (byte) 200}));
        assertEquals("127.0.0.1", login.byteTOString(new byte[]{127, 0, 0, 1}));
        // 0x23 << 8 | 0x28 = 8960 + 40 = 9000, and 0xC350 gives 50000. That is above
        // Short.MAX_VALUE, so the high byte's sign must not carry into the result.
        assertEquals(9000, LoginInDirect.byteArray2ToInt(new byte[]{0x23, 0x28}));
        assertEquals(50000, LoginInDirect.byteArray2ToInt(new byte[]{(byte) 0xC3, 0x50}));
    }
}
