// Stand-in helper, not a server: the smallest JSON reader/writer the stand-ins need, so that they use
// the JDK alone. Objects become LinkedHashMap<String,Object>, arrays ArrayList<Object>, integers Long,
// other numbers Double. It also splits a byte stream of back-to-back JSON objects.
package com.dravotro.stubs;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Json {
    private final String s;
    private int i;

    private Json(String s) { this.s = s; }

    public static Object parse(String text) {
        Json p = new Json(text);
        Object v = p.value();
        p.ws();
        if (p.i != p.s.length()) throw p.err("trailing text");
        return v;
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> parseObject(String text) {
        Object v = parse(text);
        if (!(v instanceof Map)) throw new IllegalArgumentException("not a JSON object");
        return (Map<String, Object>) v;
    }

    private Object value() {
        ws();
        if (i >= s.length()) throw err("unexpected end");
        char c = s.charAt(i);
        if (c == '{') {
            Map<String, Object> m = new LinkedHashMap<>();
            i++;
            if (peek('}')) return m;
            do { ws(); String k = string(); ws(); expect(':'); m.put(k, value()); ws(); } while (take(','));
            expect('}');
            return m;
        }
        if (c == '[') {
            List<Object> l = new ArrayList<>();
            i++;
            if (peek(']')) return l;
            do { l.add(value()); ws(); } while (take(','));
            expect(']');
            return l;
        }
        if (c == '"') return string();
        for (String w : new String[]{"true", "false", "null"}) {
            if (s.startsWith(w, i)) { i += w.length(); return w.equals("null") ? null : Boolean.valueOf(w); }
        }
        int st = i;
        while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
        String n = s.substring(st, i);
        if (n.isEmpty()) throw err("unexpected '" + c + "'");
        return n.matches("-?\\d{1,18}") ? (Object) Long.valueOf(n) : (Object) Double.valueOf(n);
    }

    private String string() {
        expect('"');
        StringBuilder b = new StringBuilder();
        while (true) {
            if (i >= s.length()) throw err("unterminated string");
            char c = s.charAt(i++);
            if (c == '"') return b.toString();
            if (c != '\\') { b.append(c); continue; }
            char e = s.charAt(i++);
            switch (e) {
                case 'n': b.append('\n'); break;
                case 't': b.append('\t'); break;
                case 'r': b.append('\r'); break;
                case 'b': b.append('\b'); break;
                case 'f': b.append('\f'); break;
                case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                default: b.append(e);
            }
        }
    }

    private void ws() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }
    private boolean peek(char c) { ws(); if (i < s.length() && s.charAt(i) == c) { i++; return true; } return false; }
    private boolean take(char c) { return peek(c); }
    private void expect(char c) { if (!peek(c)) throw err("expected '" + c + "'"); }
    private IllegalArgumentException err(String m) { return new IllegalArgumentException("JSON: " + m + " at " + i); }

    /** Writes a value; with ascii every non-ASCII character is written as a \\u escape. */
    public static String write(Object v, boolean ascii) {
        StringBuilder b = new StringBuilder();
        write(b, v, ascii);
        return b.toString();
    }

    private static void write(StringBuilder b, Object v, boolean ascii) {
        if (v == null) b.append("null");
        else if (v instanceof Map) {
            b.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                if (!first) b.append(',');
                first = false;
                write(b, String.valueOf(e.getKey()), ascii);
                b.append(':');
                write(b, e.getValue(), ascii);
            }
            b.append('}');
        } else if (v instanceof List) {
            b.append('[');
            List<?> l = (List<?>) v;
            for (int k = 0; k < l.size(); k++) { if (k > 0) b.append(','); write(b, l.get(k), ascii); }
            b.append(']');
        } else if (v instanceof Number || v instanceof Boolean) b.append(v);
        else {
            b.append('"');
            for (char c : v.toString().toCharArray()) {
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else if (c < 0x20 || (ascii && c > 0x7e)) b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            }
            b.append('"');
        }
    }

    /** Builds an object from key, value pairs, keeping their order. */
    public static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    /** A field as text, whether it was sent as a string or a number ("" when missing). */
    public static String str(Map<String, Object> m, String key) {
        Object v = m.get(key);
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) v = ((Double) v).longValue();
        return v == null ? "" : v.toString().trim();
    }

    /** A field as an int, from a number or a numeric string; def when missing or not a number. */
    public static int num(Map<String, Object> m, String key, int def) {
        try { return (int) Double.parseDouble(str(m, key)); } catch (NumberFormatException e) { return def; }
    }

    @SuppressWarnings("unchecked")
    public static List<Object> list(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v instanceof List ? (List<Object>) v : new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> objects(Map<String, Object> m, String key) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : list(m, key)) if (o instanceof Map) out.add((Map<String, Object>) o);
        return out;
    }

    /**
     * Splits back-to-back JSON objects (no separator) on balanced braces, braces inside strings
     * ignored. Feed bytes as they arrive; complete objects are returned as byte arrays and the
     * rest is kept. Scanning bytes is safe for UTF-8 and GB2312 text: every byte of a multi-byte
     * character is >= 0x80, so it is never taken for a brace, quote or backslash.
     */
    public static final class Splitter {
        private final ByteArrayOutputStream buf = new ByteArrayOutputStream();

        public List<byte[]> feed(byte[] data, int len) {
            buf.write(data, 0, len);
            byte[] b = buf.toByteArray();
            List<byte[]> out = new ArrayList<>();
            int depth = 0, start = -1, done = 0;
            boolean inStr = false, esc = false;
            for (int k = 0; k < b.length; k++) {
                byte c = b[k];
                if (inStr) {
                    if (esc) esc = false;
                    else if (c == '\\') esc = true;
                    else if (c == '"') inStr = false;
                } else if (c == '"' && depth > 0) inStr = true;
                else if (c == '{') { if (depth++ == 0) start = k; }
                else if (c == '}' && depth > 0 && --depth == 0) {
                    byte[] one = new byte[k + 1 - start];
                    System.arraycopy(b, start, one, 0, one.length);
                    out.add(one);
                    done = k + 1;
                } else if (depth == 0) done = k + 1; // drop stray bytes between objects
            }
            buf.reset();
            buf.write(b, done, b.length - done);
            return out;
        }
    }
}
