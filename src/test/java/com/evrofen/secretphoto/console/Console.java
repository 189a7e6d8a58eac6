package com.evrofen.secretphoto.console;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;

/**
 * The start command (README): runs the app under Robolectric as the phone would, from its launcher
 * entry, and reads what a person does from standard input; after each command it prints the screen.
 * It serves the files of stubs/server on the stand-in port meanwhile (update check, ad config).
 */
@RunWith(RobolectricTestRunner.class)
public class Console {
    static final String HELP = "commands: tap X | longtap X | type X TEXT | back | wait MS | waitreal MS | grant [PERMISSION] | deny"
            + " | push LOCALFILE DEVICEPATH | net on|off | bg | fg | screen | quit   (X: a view's id name or its text; X#N: the N-th shown)";

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        try {
            new StandInServer(new File("stubs/server"), StandInServer.PORT);
        } catch (IOException e) {
            System.out.println("stand-in server not started on port " + StandInServer.PORT + ": " + e);
        }
        for (Failure f : JUnitCore.runClasses(Console.class).getFailures()) System.out.println(f.getTrace());
        System.exit(0);
    }

    @Test
    public void run() throws Exception {
        Device d = new Device().launch();
        System.out.println(HELP);
        System.out.print(d.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+", 3);
            try {
                switch (w[0]) {
                    case "tap": d.tap(rest(line, 1)); break;
                    case "longtap": d.longTap(rest(line, 1)); break;
                    case "type": d.type(w[1], w.length > 2 ? w[2] : ""); break;
                    case "back": d.back(); break;
                    case "wait": d.pass(Long.parseLong(w[1])); break;
                    case "waitreal": d.waitReal(Long.parseLong(w[1])); break;
                    case "grant": if (w.length > 1) d.grant(w[1]); else d.answerPermissions(true); break;
                    case "deny": d.answerPermissions(false); break;
                    case "push": System.out.println("put " + d.push(new File(w[1]), w[2])); break;
                    case "net": d.network("on".equals(w[1])); break;
                    case "bg": d.background(); break;
                    case "fg": d.foreground(); break;
                    case "screen": case "": break;
                    case "quit": return;
                    default: System.out.println(HELP); continue;
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            System.out.print("----\n" + d.screen());
        }
    }

    private static String rest(String line, int words) {
        return line.trim().split("\\s+", words + 1)[words];
    }
}
