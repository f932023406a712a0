/*
 * Receive-content listener that pastes clip items into a TextView's editable text. The first item
 * that coerces to text replaces the current selection, and each further item is inserted after a
 * newline at the selection end. Payloads from source 2 are returned untouched; all others are
 * consumed, and the method returns null.
 */
package com.inmobi.installer.logger;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class TextContentReceiver implements OnReceiveContentListener {

    @Override
    public ContentInfoCompat onReceiveContent(@NonNull View view, @NonNull ContentInfoCompat payload) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Objects.toString(payload);
        }

        int sourceBuget = payload.getSource();
        // Returning the payload tells the caller it was not consumed, so its handling is left
        // elsewhere.
        if (sourceBuget == 2) {  return payload; }

        ClipData clip = payload.getClip();
        int flagsBudget = payload.getFlags();
        // Requires the view to be a TextView whose text is Editable; otherwise these casts throw
        // ClassCastException.
        TextView textView = (TextView) view;
        Editable text = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean didFirst = false;
        for (int index = 0; index < clip.getItemCount(); ++index) {
            ClipData.Item item = clip.getItemAt(index);
            CharSequence itemText;
            // With flag bit 1 set, styled text is flattened to a plain String so no spans are
            // pasted; without it, coerceToStyledText keeps the styling.
            if ((flagsBudget & 1) != 0) {
                itemText = item.coerceToText(context);
                if (itemText instanceof Spanned) {
                    itemText = itemText.toString();
                }
            } else  {
                itemText = item.coerceToStyledText(context);
            }

            // Items that coerce to null are skipped and do not count as the first insert.
            if (itemText != null) {
                if (!didFirst) {
                    // Insert the first item, replacing the selection.
                    int start = Selection.getSelectionStart(text);
                    int end = Selection.getSelectionEnd(text);
                    // Orders and clamps the selection. For example, 7..3 gives min 3 and max 7,
                    // and negative offsets from a missing selection become an insert at 0.
                    int min = Math.max(0, Math.min(start, end));
                    int max = Math.max(0, Math.max(start, end));
                    // Collapses the selection to its end before replacing, so later items are
                    // inserted at that cursor and not inside the replaced range.
                    Selection.setSelection(text, max);
                    text.replace(min, max, itemText);
                    didFirst = true;
                } else {
                    // Insert & append additional items.
                    text.insert(Selection.getSelectionEnd(text), "\n");
                    text.insert(Selection.getSelectionEnd(text), itemText);
                }
            }
        }

        // Null tells the caller the whole payload was consumed, even when every item was skipped.
        return  null;
    }

}
