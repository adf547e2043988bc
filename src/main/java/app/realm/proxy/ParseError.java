/*
 * An unchecked exception that holds a TokenInfo, a source name, a line number, a message and an
 * optional cause, all fixed at construction, and formats them in toString.
 */
package app.realm.proxy;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ParseError extends RuntimeException {

    public final String source;

    public final TokenInfo code;

    public final int line;


    public final String message;
    public final Throwable cause;
    /**
     * Takes the source and line from the given code.
     */
    public ParseError(TokenInfo code, String message) {
        this(code, code.source, code.line, message, null);
    }

    /**
     * The values are kept in this class's own final fields and are not passed to the superclass
     * constructor.
     */
    public ParseError(TokenInfo code, String source, int line, String message, Throwable cause) {
        this.code = code;
        this.source = source;
        this.line = line;
        this.message = message;
        this.cause = cause;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(code.name());
        sb.append("(");
        sb.append(source);
        sb.append(":");
        sb.append(line);
        sb.append(')');
        if (message != null) {
            sb.append(": ");
            sb.append(message);
        }
        if (cause != null) {
            sb.append('\n');
            StringWriter writer = new StringWriter();
            cause.printStackTrace(new PrintWriter(writer, true));
            sb.append(writer.getBuffer().toString());
        }
        return sb.toString();
    }


}
