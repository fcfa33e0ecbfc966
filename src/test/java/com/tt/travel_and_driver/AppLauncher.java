package com.tt.travel_and_driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The start command's host (scripts/start.sh): runs the app from its manifest under Robolectric
 * against the stand-in server, prints the screen, and reads commands in place of a finger:
 * tap <text or id>, type <id> <text>, back, home (leave the app), reopen (come back), show, quit.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void run() throws Exception {
        AppHost.reset();
        AppHost host = new AppHost();
        System.out.println("stand-in server at " + AppHost.server().url() + ", MQTT broker at " + AppHost.broker());
        host.launch();
        host.settle();
        System.out.print(host.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            String[] words = line.trim().split("\\s+", 3);
            switch (words[0]) {
                case "tap":
                    if (words.length < 2 || !host.tap(line.trim().substring(4).trim())) {
                        System.out.println("(nothing to tap)");
                    }
                    break;
                case "type":
                    if (words.length < 3 || !host.type(words[1], words[2])) {
                        System.out.println("(no such field)");
                    }
                    break;
                case "back":
                    host.back();
                    break;
                case "home":
                    host.home();
                    break;
                case "reopen":
                    host.reopen();
                    break;
                case "show":
                case "":
                    break;
                case "quit":
                    return;
                default:
                    System.out.println("commands: tap <text|id>, type <id> <text>, back, home, reopen, show, quit");
                    continue;
            }
            host.settle();
            System.out.print(host.screen());
        }
    }
}
