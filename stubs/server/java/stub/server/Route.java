// Backend stand-in server for the app's HTTP surface (test code, not part of the app).
package stub.server;

/** One endpoint: computes the reply's data from the call and the server's state. */
interface Route {
    Object handle(Call call) throws ApiError;
}
