/*
 * Sends the number 50 as text to a local server through ClientRowSocket and expects the reply
 * "70".
 */
import java.nio.charset.Charset;

import org.junit.Assert;
import org.junit.Test;

public class ServerRowSocketTest {

    @Test
    public void main() throws Exception {
        ClientRowSocket client = new ClientRowSocket();
        // A server must already be listening on this port.
        client.startConnection("127.0.0.1", 10000);
        // Test output
        int number = 50;
        client.sendMessage(String.valueOf(number).getBytes(Charset.forName("ISO-8859-1")));
        // Test input
        byte[] message = client.receiveMessage();
        Assert.assertEquals(new String(message), "70");
        client.stopConnection();
    }

}
