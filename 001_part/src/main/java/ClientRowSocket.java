/*
 * Wraps one client TCP socket. startConnection must come before sendMessage or receiveMessage, and
 * stopConnection closes the socket. A later startConnection opens a new one.
 */
import java.io.IOException;
import java.net.Socket;
import java.util.Arrays;

public class ClientRowSocket {
    private Socket socket;

    public void startConnection(String ip, int port) throws IOException {
        socket = new Socket(ip, port);
    }

    public void sendMessage(byte[] message) throws IOException {
        socket.getOutputStream().write(message);
        socket.getOutputStream().flush();
    }

    // The bytes of one read; none once the server has closed the connection.
    public byte[] receiveMessage() throws IOException {
        // One read returns whatever has arrived, up to 1024 bytes, so a longer reply may be split.
        byte[] buffer = new byte[1024];
        int read = socket.getInputStream().read(buffer);
        return Arrays.copyOf(buffer, Math.max(read, 0));
    }

    public void stopConnection() throws IOException {
        socket.close();
    }
}
