/*
 * Runs the compiled ConnectivityCheck class as a child JVM with the loopback address. It expects
 * the expected line to be the first line of its output, with stderr merged in.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Assert;
import org.junit.Test;

public class ConnectivityCheckTest {

    @Test
    public void checksTheAddressGiven() throws Exception {
        Process check = new ProcessBuilder("java", "-cp", "target/classes", "ConnectivityCheck", "127.0.0.1")
                .redirectErrorStream(true).start();
        try {
            BufferedReader out = new BufferedReader(new InputStreamReader(check.getInputStream()));
            Assert.assertEquals("E' raggiungibile", out.readLine());
        } finally {
            // Kills the child even when the assertion fails.
            check.destroy();
        }
    }
}
