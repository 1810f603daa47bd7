/*
 * Feeds a list of riddles with native ads mixed in and routes four actions per riddle to a
 * PaheliClickListener. items holds Riddle and UnifiedNativeAd objects, and getItemViewType tells
 * them apart. onCreateViewHolder builds a PaheliViewHolder or a NativeAdViewHolder, and
 * onBindViewHolder fills it. Each riddle cell keeps its bound Riddle in the item view's tag, so
 * the click handlers can pass it on along with the adapter position.
 */
package com.norvara.bestpaheliyan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.norvara.bestpaheliyan.R;
import com.norvara.bestpaheliyan.model.Riddle;
import com.norvara.bestpaheliyan.view.NativeAdViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PaheliAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    public interface PaheliClickListener
    {
        void onCopy(int position, Riddle riddle);

        void onShare(int position, Riddle riddle);

        void onAnswer(int position, Riddle riddle);

        void onItemClick(int position, Riddle riddle);
    }

    private PaheliClickListener listener;

    private List<Object> items = new ArrayList<>();

    public PaheliAdapter(PaheliClickListener listener, List<Riddle> riddles)
    {
        items.addAll(riddles);
        this.listener = listener;
    }

    static class PaheliViewHolder extends RecyclerView.ViewHolder
    {
        TextView title;

        PaheliViewHolder(View itemView, PaheliClickListener listener)
        {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            // All four handlers read the riddle from the tag set in onBindViewHolder, so they
            // follow recycling; getAdapterPosition can return RecyclerView.NO_POSITION while
            // updates are pending.
            itemView.setOnClickListener(view -> listener.onItemClick(getAdapterPosition(), (Riddle) itemView.getTag()));
            itemView.findViewById(R.id.btn_share).setOnClickListener(view -> listener.onShare(getAdapterPosition(), (Riddle) itemView.getTag()));
            itemView.findViewById(R.id.btn_copy).setOnClickListener(view -> listener.onCopy(getAdapterPosition(), (Riddle) itemView.getTag()));
            itemView.findViewById(R.id.btn_answer).setOnClickListener(view -> listener.onAnswer(getAdapterPosition(), (Riddle) itemView.getTag()));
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
            View view = inflater.inflate(R.layout.ad_unified_medium, parent, false);
            return new NativeAdViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.paheli_list_item, parent, false);
            return new PaheliViewHolder(view, listener);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if(holder instanceof PaheliViewHolder) {
            PaheliViewHolder riddleHolder = (PaheliViewHolder) holder;
            Riddle riddle = (Riddle) items.get(position);
            // Leading and trailing whitespace in the question is trimmed before display.
            riddleHolder.title.setText(riddle.question.trim());
            holder.itemView.setTag(riddle);
        } else if(holder instanceof NativeAdViewHolder) {
            ((NativeAdViewHolder) holder).bindAd((UnifiedNativeAd) items.get(position));
        }
    }

    public void addAds(List<UnifiedNativeAd> ads)
    {
        if(ads==null||ads.size()==0)
            return;

        // Nothing is removed first, so this count includes any ads already in items as well as the
        // riddles.
        int adsToAdd = items.size()/4;
        int adIndex = 0;
        // Ads go at 2, 7, 12 and so on, so the first follows two riddles and each later one
        // follows four. For 10 riddles, adsToAdd is 2 and ads land at 2 and 7, giving 12 items.
        for(int i = 2, j=0; j<adsToAdd; i += 5, j++) {
            items.add(i, ads.get(adIndex));
            adIndex++;
            // When there are fewer ads than slots, the ads repeat from the start.
            if(adIndex>=ads.size())
                adIndex = 0;
        }
        notifyDataSetChanged();
    }
}
