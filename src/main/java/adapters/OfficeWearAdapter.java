/*
 * Shows drawable resource ids as image cells on a category screen, and a tap opens ShowImages with
 * the whole id list and the tapped index. The adapter reads the ids list live, so the item count
 * and the cells follow whatever the list holds when the RecyclerView asks.
 */
package adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennerel.kurti_designs.OfficeWear;
import com.rennerel.kurti_designs.R;
import com.rennerel.kurti_designs.ShowImages;

import java.util.ArrayList;

/** One cell per design; a tap opens ShowImages at that design. */
public final class OfficeWearAdapter extends RecyclerView.Adapter {
    private final ArrayList<Integer> ids;
    private final OfficeWear activity;

    /**
     * Also copies the activity's title into its R.id.title view, so the activity must have set its
     * content view before it builds the adapter.
     */
    public OfficeWearAdapter(ArrayList<Integer> ids, OfficeWear activity) {
        this.ids = ids;
        this.activity = activity;
        ((TextView) activity.findViewById(R.id.title)).setText(activity.getTitle());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.gallery_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(ids.get(position));
        // The listener captures the bound position. ShowImages gets the full list under "imageIds"
        // and the index under "position", so tapping the third cell sends 2.
        holder.itemView.setOnClickListener(v -> activity.startActivity(new Intent(activity, ShowImages.class)
                .putExtra("imageIds", ids).putExtra("position", position)));
    }

    @Override
    public final int getItemCount() {
        return ids.size();
    }
}
