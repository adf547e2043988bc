package app.callbacks;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

import com.cysalor.activity.ChatActivity;
import com.cysalor.object.ChatMessage;

public class ChatMessageListener implements ValueEventListener
{
    public final ChatActivity activity;

    public ChatMessageListener(ChatActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(DatabaseError databaseError) {}
    

    @Override
    public void a(DataSnapshot dataSnapshot)
    {
        for (DataSnapshot dsp : dataSnapshot.b())
        {
            // The condition below needs an element at refreshCount. If the position equals the
            // list size, get throws.
            ChatMessage chatMessage = CustomClassMapper.a(dsp.a_4.c.getValue(), ChatMessage.class);

            //Inserting the message only if it differs from the one at the current position
            if (chatMessage.getTimeStamp() != activity.chatMessages.get(activity.refreshCount).getTimeStamp()) {
                // Only the message at the current position is compared. An equal timestamp there
                // skips the insert.
                activity.chatMessages.add(activity.refreshCount, chatMessage);
                activity.chatAdapter.c_4.b();
                // Each insert advances the position, so messages keep snapshot order.
                activity.refreshCount++;
            }
        }
    }
}
