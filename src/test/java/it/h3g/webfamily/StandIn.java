package it.h3g.webfamily;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Starts a stand-in server of stubs/ as its own process (java stubs/x/Y.java 0), as README runs
 * it by hand, and reads the port it prints ("PORT n"). The process ends with the test JVM.
 */
public final class StandIn {

    public final int port;
    private final Process process;

    private StandIn(Process process, int port) {
        this.process = process;
        this.port = port;
    }

    public static StandIn start(String source, String... args) throws Exception {
        // Uses the java launcher of the running JVM, so the child runs the source file with the
        // same Java installation.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        String[] command = new String[args.length + 3];
        command[0] = java;
        command[1] = source;
        command[2] = "0";
        System.arraycopy(args, 0, command, 3, args.length);
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroyForcibly));
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        String line;
        while ((line = out.readLine()) != null && !line.startsWith("PORT ")) {
            System.out.println(line);
        }
        // The output ended with no PORT line, so the process exited before it listened.
        if (line == null) {
            throw new IllegalStateException(source + " ended before it listened");
        }
        // A daemon thread keeps reading and discarding the rest of the output so the child cannot
        // block on a full pipe; as a daemon it does not hold the test JVM open.
        Thread drain = new Thread(() -> out.lines().forEach(l -> { }));
        drain.setDaemon(true);
        drain.start();
        return new StandIn(process, Integer.parseInt(line.substring(5).trim()));
    }

    public String address() {
        return "127.0.0.1:" + port;
    }

    public void stop() {
        process.destroyForcibly();
    }
}
