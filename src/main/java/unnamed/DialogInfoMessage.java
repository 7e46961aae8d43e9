/*
 * Holds a dialog's type with its title, body, confirm and cancel texts and an extra string, each
 * stored by the constructor exactly as given, null included.
 */
package unnamed;

/**
 * A dialog the map shows: its type and texts.
 */
public class DialogInfoMessage extends ActionMessage implements AidlModelProvider, IntentConvertible {
    public int type;
    public String title;
    public String content;
    public String confirmText;
    public String cancelText;
    public String extra;

    public DialogInfoMessage(int type, String title, String content, String confirmText, String cancelText, String extra) {
        this.type = type;
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.extra = extra;
    }
}
