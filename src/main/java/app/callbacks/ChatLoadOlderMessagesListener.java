/*
 * On a pull-to-refresh of the chat, builds a Firebase query on the matched user's child of
 * currentChatMessagesRef, ordered by timeStamp, limited by b(5) and ending at the timestamp of the
 * first message in the activity's list. It then attaches a ChatMessageListener to that query. The
 * query steps are spelled out inline, including the argument checks the query builder makes. The
 * refresh spinner is turned off right away in every case, not when results arrive.
 */
package app.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.database.Query;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.utilities.Validation;
import com.google.firebase.database.core.view.QueryParams;
import com.google.firebase.database.snapshot.DoubleNode;
import com.google.firebase.database.snapshot.EmptyNode;
import com.google.firebase.database.snapshot.LeafNode;

import com.cysalor.activity.ChatActivity;

public class ChatLoadOlderMessagesListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ChatActivity activity;


    public ChatLoadOlderMessagesListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
    // With no messages there is no timestamp to end at, so nothing is queried and only the spinner
    // is stopped.
    if (!activity.chatMessages.isEmpty()) {
        activity.refreshCount = 0;
        Query orderTransaction = activity.currentChatMessagesRef.a(activity.matchedUserId);

        // Order the chat by "timeStamp" and limit it to 5 messages
        Validation.b("timeStamp");
        if (orderTransaction.d_4) {
            throw new IllegalArgumentException("You can't combine multiple orderBy calls!");
        }
        Path pathQ = new Path("timeStamp");
        if (pathQ.size() == 0) {
            throw new IllegalArgumentException("Can't use empty path, use orderByValue() instead!");
        }
        com.google.firebase.database.snapshot.PathIndex pathIndex = new com.google.firebase.database.snapshot.PathIndex(pathQ);
        QueryParams orderParams = orderTransaction.c.a();
        orderParams.g = pathIndex;
        Query fromMessages = new Query(orderTransaction.a_4, orderTransaction.b_4, orderParams, true).b(5);

        // End at the oldest message already loaded
        final double afterTime = activity.chatMessages.get(0).getTimeStamp();
        LeafNode<DoubleNode> priorityNode = new DoubleNode(afterTime, EmptyNode.g);
        Validation.a((String) null);
        if (!priorityNode.e() && !priorityNode.isEmpty()) {
            throw new IllegalArgumentException("Can only use simple values for endAt()");
        }
        if (fromMessages.c.g()) {
            throw new IllegalArgumentException("Can't call endAt() or equalTo() multiple times");
        }
        QueryParams endParams = fromMessages.c.a(priorityNode, null);
        fromMessages.a(endParams);
        fromMessages.b(endParams);

        new Query(fromMessages.a_4, fromMessages.b_4, endParams, fromMessages.d_4).a(new ChatMessageListener(activity));
    }
    activity.swipeChat.setRefreshing(false);
    }
}
