/*
 * Bundles several throwables into one checked exception. The first one becomes the cause, and each
 * one's trace is printed after the normal trace.
 */
package tasks;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.List;

public final class CompositeException extends Exception {
   /**
    * A read-only view over the given list; it wraps the list rather than copying it.
    */
   public List<Throwable> exceptions;

   public CompositeException(String str, List<? extends Throwable> list) {
      // A null or empty list leaves the cause null.
      super(str, list != null && list.size() > 0 ? list.get(0) : null);
      this.exceptions = Collections.unmodifiableList(list);
   }

   @Override // java.lang.Throwable
   public final void printStackTrace(PrintStream printStream) {
      super.printStackTrace(printStream);
      // Starts at -1 so the first entry prints as #0; with two inner throwables, the output shows
      // #0 and then #1.
      int i = -1;
      for (Throwable throwable : this.exceptions) {
         printStream.append("\n");
         printStream.append("  Inner throwable #");
         i++;
         printStream.append(Integer.toString(i));
         printStream.append(": ");
         throwable.printStackTrace(printStream);
         printStream.append("\n");
      }
   }

   @Override // java.lang.Throwable
   public final void printStackTrace(PrintWriter printWriter) {
      // Produces the same layout as the PrintStream version, written to a writer.
      super.printStackTrace(printWriter);
      int i = -1;
      for (Throwable throwable : this.exceptions) {
         printWriter.append("\n");
         printWriter.append("  Inner throwable #");
         i++;
         printWriter.append(Integer.toString(i));
         printWriter.append(": ");
         throwable.printStackTrace(printWriter);
         printWriter.append("\n");
      }
   }
}
