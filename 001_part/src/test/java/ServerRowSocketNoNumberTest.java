/*
 * Needs ServerRowSocket listening on port 10000. The server drops a connection that sends text
 * that is not a number, yet the next connection still gets 7 plus 20, that is 27.
 */
import org.junit.Assert;
import org.junit.Test;

public class ServerRowSocketNoNumberTest {

    @Test
    public void noNumberEndsOnlyThatConnection() throws Exception {
        ClientRowSocket client = new ClientRowSocket();
        client.startConnection("127.0.0.1", 10000);
        client.sendMessage("abc".getBytes());
        Assert.assertEquals(0, client.receiveMessage().length);
        client.stopConnection();
        // Reuses the same client, which opens a fresh socket.
        client.startConnection("127.0.0.1", 10000);
        client.sendMessage("7".getBytes());
        Assert.assertEquals("27", new String(client.receiveMessage()));
        client.stopConnection();
    }
}
