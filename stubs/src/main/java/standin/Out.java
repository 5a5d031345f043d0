// Stand-in host: where the player's view goes (standard output, or what a test sets).
package standin;

import java.io.PrintStream;

public class Out {
	public static PrintStream stream = System.out;

	public static void println(String line) {
		stream.println(line);
	}
}
