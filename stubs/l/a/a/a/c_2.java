// Stand-in for supernova emoji library's EmojIconActions backspace clicked listener.
package l.a.a.a;

import hani.momanii.supernova_emoji_library.Actions.EmojIconActions;

public class c_2 {

    public c_2(EmojIconActions actions) {
    }
}
