// Backend stand-in server for the app's HTTP surface (test code, not part of the app).
package stub.server;

/** A failed call: the reply carries this code and message in the envelope. */
final class ApiError extends Exception {

    private static final long serialVersionUID = 1L;

    final int code;

    ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }

    static ApiError bad(String msg) {
        return new ApiError(400, msg);
    }
}
