// Stand-in for supernova emoji library's EmojIconActions: ties the emoji button, the edit texts and the emoji popup together.
package hani.momanii.supernova_emoji_library.Actions;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

import java.util.ArrayList;
import java.util.List;

import l.a.a.b.k_2;

public class EmojIconActions {

    /** Soft keyboard open/close listener. */
    public interface KeyboardListener {
    }

    /** Emoji popup. */
    public k_2 d;
    /** Emoji button. */
    public ImageView f;
    public KeyboardListener i;
    /** Edit texts that take emojis. */
    public List<EmojiconEditText> j = new ArrayList<>();
    /** Edit text currently taking emojis. */
    public EmojiconEditText k;

    public EmojIconActions(Context context, View rootView, EmojiconEditText emojiconEditText, ImageView emojiButton) {
        d = new k_2(rootView, context);
        f = emojiButton;
        j.add(emojiconEditText);
    }
}
