/*
 * Feeds a list of levels with native ads mixed in, coloring each level by how it compares with
 * currentLevel. items holds Level and UnifiedNativeAd objects, and getItemViewType tells them
 * apart. onBindViewHolder fills a level cell through bindLevel or binds an ad. getPosition maps a
 * level index to its adapter position, and setCurrentLevel moves the comparison point and redraws
 * everything.
 */
package com.norvara.bestpaheliyan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.norvara.bestpaheliyan.R;
import com.norvara.bestpaheliyan.ad.AdViewHolder;
import com.norvara.bestpaheliyan.model.Level;

import java.util.ArrayList;
import java.util.List;

public class LevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    public interface LevelClickListener {
        void onLevelClick(int level);
    }

    private LevelClickListener listener;

    private ArrayList<Object> items = new ArrayList<>();

    /**
     * Index of the level in play: lower indices draw as cleared, this one as current and higher
     * ones as locked.
     */
    private int currentLevel;

    public LevelAdapter(ArrayList<Level> levels, LevelClickListener listener, int currentLevel)
    {
        items.addAll(levels);
        this.listener = listener;
        this.currentLevel = currentLevel;
    }

    static class LevelViewHolder extends RecyclerView.ViewHolder {
        View card;

        TextView levelText;

        ImageView status;

        LevelViewHolder(View itemView)
        {
            super(itemView);
            card = itemView.findViewById(R.id.card);
            levelText = itemView.findViewById(R.id.levelTextTv);
            status = itemView.findViewById(R.id.status);
        }
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        if(items.get(position) instanceof UnifiedNativeAd)
            return 2;
        else
            return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if(viewType==2) {
            View view = inflater.inflate(R.layout.ad_unified_level, parent, false);
            return new AdViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_level, parent, false);
            return new LevelViewHolder(view);
        }
    }

    private void bindLevel(LevelViewHolder holder, int position)
    {
        int level = ((Level)items.get(position)).getIndex();
        // Indices start at 0, so level 0 is labeled 1.
        holder.levelText.setText(String.valueOf(level + 1));
        if(level<currentLevel) {
            holder.card.setBackgroundResource(R.color.bg_level_cleared);
            // Resource 0 clears the image, so cleared levels show no lock icon.
            holder.status.setImageResource(0);
        } else if(level==currentLevel) {
            holder.card.setBackgroundResource(R.color.bg_level_current);
            holder.status.setImageResource(R.drawable.ic_unlock);
        } else {
            holder.card.setBackgroundResource(R.color.bg_level_locked);
            holder.status.setImageResource(R.drawable.ic_lock);
        }
        // Every level, locked or not, reports its index on a tap, and what a locked tap does is
        // left to the listener.
        holder.itemView.setOnClickListener(v -> listener.onLevelClick(level));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if(holder instanceof LevelViewHolder) {
            bindLevel((LevelViewHolder) holder, position);
        } else if(holder instanceof AdViewHolder) {
            ((AdViewHolder) holder).bind((UnifiedNativeAd) items.get(position));
        }
    }

    public void addAds(List<UnifiedNativeAd> ads)
    {
        if(ads==null||ads.size()==0)
            return;

        // Dropping the given ads first lets the same list be applied again without duplicates.
        items.removeAll(ads);

        // One ad is added per six levels, the first at 7 and then at every 7th position, so the
        // first ad follows seven levels and each later one follows six.
        int adsToAdd = items.size()/6;
        int adIndex = 0;
        // The i<items.size() check means no ad is ever appended at the end. For 20 levels,
        // adsToAdd is 3 and ads land at 7, 14 and 21, leaving 23 items. For 13 levels, the second
        // insert at 14 is skipped because the list then holds only 14 items.
        for(int i = 7, j=0; j<adsToAdd && i<items.size(); i += 7, j++) {
            items.add(i, ads.get(adIndex));
            adIndex++;
            if(adIndex>=ads.size())
                adIndex = 0;
        }
        notifyDataSetChanged();
    }

    /**
     * The position of the level with this index; past the last level, the last position.
     */
    public int getPosition(int level)
    {
        // Positions count the inserted ads, so once an ad sits at 7, level index 7 is found at
        // position 8.
        for(int i = 0; i < items.size(); i++) {
            if(items.get(i) instanceof Level && ((Level) items.get(i)).getIndex() == level)
                return i;
        }
        return items.size() - 1;
    }

    public void setCurrentLevel(int currentLevel)
    {
        this.currentLevel = currentLevel;
        // Every level's look depends on currentLevel, so the whole list is rebound.
        notifyDataSetChanged();
    }
}
