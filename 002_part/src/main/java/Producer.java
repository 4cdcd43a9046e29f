/*
 * Launches LogConsole.jar sharing this console, then writes each typed line, UTF-8 encoded with a
 * newline, to the start of "log" until "exit" is typed.
 */
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

public class Producer {
    public static void main(String[] args) {
        Scanner scanner = new Scanner(System.in);

        try {
            RandomAccessFile file = new RandomAccessFile("log", "rw");
            try {
                new ProcessBuilder("java", "-jar", "LogConsole.jar").inheritIO().start();
            } catch (IOException e) {
                e.printStackTrace();
            }
            System.out.println(new File("log").getAbsolutePath());
            String line = null;

            while(!(line = scanner.nextLine()).equals("exit")) {
                line = line + "\n";
                file.write(line.getBytes(StandardCharsets.UTF_8));
                // A shorter line leaves the tail of a longer earlier one after its own newline, so
                // only the first line is current.
                file.seek(0L); // 다음 줄은 파일의 처음부터 덮어쓴다
            }

            file.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        scanner.close();
    }
}
