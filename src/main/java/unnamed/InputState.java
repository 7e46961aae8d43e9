package unnamed;

import android.text.InputType;

/**
 * The input settings the engine sent while no keyboard was shown, replayed onto the input view
 * when it is shown. The defaults are those of an empty input view.
 */
public class InputState {
    public String content;
    public int maxTextLength;
    public int keyboardType = InputType.TYPE_CLASS_TEXT;
    /** -1: no cursor position asked for. */
    public int cursorPosition = -1;

    public void reset() {
        content = null;
        maxTextLength = 0;
        keyboardType = InputType.TYPE_CLASS_TEXT;
        cursorPosition = -1;
    }
}
