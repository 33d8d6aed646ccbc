// Stand-in for Retrofit's Response (obfuscated fields): a is the raw HTTP response, b the body.
package retrofit2;

public final class Response {
    public final Raw a;
    public final Object b;

    public Response(int code, Object body) {
        this.a = new Raw(code);
        this.b = body;
    }

    public static final class Raw {
        public final int code;

        Raw(int code) {
            this.code = code;
        }

        /** Whether the status is 2xx. */
        public boolean c() {
            return code >= 200 && code < 300;
        }
    }
}
