/*
 * Implements ViewModelBinding as a value object holding a ViewModel class and a name. Both fields
 * are required and never change after construction. equals and hashCode compare and combine only
 * these two fields, so two keys built from equal arguments act as one map key. toString renders
 * them in annotation-like text, and the name is printed as a quoted, escaped Java string literal.
 */
package app.fragment;

import androidx.lifecycle.ViewModel;

import java.io.Serializable;

final class ViewModelKeyImpl implements ViewModelBinding, Serializable {
    private static final long serialVersionUID = -2316140597518614711L;

    private final Class<? extends ViewModel> vmClass;
    private final String name;

    ViewModelKeyImpl(Class<? extends ViewModel> vmClass, String name) {
        // vmClass is checked first, so when both arguments are null the message reads "Null
        // vmClass".
        if(vmClass == null) {
            throw new NullPointerException("Null vmClass");
        }
        this.vmClass = vmClass;
        if(name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
    }

    @Override
    public Class<? extends ViewModel> vmClass() {
        return vmClass;
    }

    @Override
    public String name() {
        return name;
    }

    /**
     * Appends one character to the StringBuilder, escaped as inside a Java string literal.
     */
    private static void appendEscapedChar(StringBuilder sb, char c) {
        // Tab, newline and carriage return get short escapes; quotes and the backslash get a
        // backslash prefix, for example '"' becomes \".
        switch (c) {
            case '\t':
                sb.append("\\t");
                return;
            case '\n':
                sb.append("\\n");
                return;
            case '\r':
                sb.append("\\r");
                return;
            case '"':
            case '\'':
            case '\\':
                sb.append('\\');
                sb.append(c);
                return;
        }
        // Control characters below space become three-digit octal: char 1 gives toOctalString "1",
        // padded to \001; char 31 gives "37", padded to \037.
        if (c < ' ') {
            sb.append('\\');
            appendPadded(sb, Integer.toOctalString(c), 3);
        } else if (c >= 127 && !Character.isLetter(c)) {
            sb.append("\\u");
            appendPadded(sb, Integer.toHexString(c), 4);
        } else {
            sb.append(c);
        }
    }

    private static void appendQuoted(StringBuilder sb, String s) {
        sb.append('"');
        for (int i = 0; i < s.length(); i++) {
            appendEscapedChar(sb, s.charAt(i));
        }
        sb.append('"');
    }

    private static void appendPadded(StringBuilder sb, String s, int digits) {
        // Adds zeros only while s is shorter than digits; a string already that long or longer is
        // appended as is.
        for (int i = digits - s.length(); i > 0; i--) {
            sb.append('0');
        }
        sb.append(s);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ViewModelBinding, not only this class, comparing through its accessor
        // methods.
        if (o instanceof ViewModelBinding) {
            ViewModelBinding that = (ViewModelBinding) o;
            return this.vmClass.equals(that.vmClass())
                    && this.name.equals(that.name());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes both field hashes, so keys that are equal by equals also get equal hash codes.
        return (vmClass.hashCode() ^ 0xe1203b7f) + (name.hashCode() ^ 0x1989caf5);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("@com.jalnenor.scoutingapp.core.di.ViewModelKey(");
        sb.append("vmClass=").append(vmClass);
        sb.append(", ");
        sb.append("name=");
        appendQuoted(sb, name);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public Class<? extends ViewModelBinding> annotationType() {
        return ViewModelBinding.class;
    }
}
