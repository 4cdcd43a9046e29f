import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class ServerRowSocket {
    public static void main(String[] args) throws IOException {
        ServerSocket server = new ServerSocket(10000);
        // Serves one connection after another; each message is a number, answered with it plus 20.
        while (true) {
            // The socket closes on end of stream or failure, then the next client is accepted.
            try (Socket socket = server.accept()) {
                InputStream in = socket.getInputStream();
                OutputStream out = socket.getOutputStream();
                byte[] buffer = new byte[1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // Each read is taken as one whole message, so bytes split across reads or
                    // joined in one read parse as another number or fail.
                    int number = Integer.parseInt(new String(buffer, 0, read, StandardCharsets.ISO_8859_1));
                    // Past Integer.MAX_VALUE the sum wraps negative.
                    out.write(String.valueOf(number + 20).getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                }
            } catch (Exception e) {
                // A message that is no number ends this connection only.
                e.printStackTrace();
            }
        }
    }
}
