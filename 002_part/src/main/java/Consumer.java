/*
 * Endlessly rereads the first line of "log" and prints it only when it differs from the line
 * printed before.
 */
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

public class Consumer {
    public static void main(String[] args) {
        try {
            RandomAccessFile file = new RandomAccessFile("log", "r");
            String line = "";
            String prev_line = "";

            while(true) {
                line = file.readLine();

                if(line != null && !line.equals(prev_line)) {
                    // readLine maps each byte to one char, so ISO-8859-1 recovers the raw bytes
                    // for UTF-8 decoding.
                    System.out.println(new String(line.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                    prev_line = line;
                }

                // 파일을 처음부터 끝까지 읽었어도 file pointer을 옮겨야 한다.
                file.seek(0L);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
