/*
 * Schedules a background task that checks, every two seconds after a one-second start, whether a
 * host answers and prints the result in Italian; the host is the first argument, or a fixed
 * default.
 */
import java.io.IOException;
import java.net.InetAddress;
import java.util.Timer;
import java.util.TimerTask;

public class ConnectivityCheck {


    public static void main(String[] args) {

        TimerTask repeatedTask = new TimerTask() {
            @Override
            public void run() {
                try {
                    //prende l'indirizzo del servitore DNS di Google
                    InetAddress addr= InetAddress.getByName(args.length > 0 ? args[0] : "8.8.8.8");
                    // verifica la raggiungibilità dell'indirizzo (ICMP o TCP echo)
                    // con un timeout di un secondo
                    boolean isReachable = addr.isReachable(1000);
                    if (isReachable)
                        System.out.println( "E' raggiungibile");
                    else
                        System.out.println( "Non e' raggiungibile");

                } catch(IOException e) {
                    // Failures are caught, so an error ends only this check and later checks still
                    // run.
                    e.printStackTrace();
                }catch(Exception e){
                    e.printStackTrace();
                }

            }
        };
        // The Timer's thread is not a daemon, so the program keeps running after main returns.
        Timer timer = new Timer("Timer");

        int delay = 1000;
        int period = 2000;
        // Checks run at 1 s, 3 s, 5 s and so on.
        timer.scheduleAtFixedRate(repeatedTask, delay, period);
    }
}
