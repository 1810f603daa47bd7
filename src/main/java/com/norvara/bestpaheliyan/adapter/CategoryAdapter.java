/*
 * Feeds a grid of categories with native ads mixed in. items holds Category and UnifiedNativeAd
 * objects side by side. getItemViewType tells them apart by class, onCreateViewHolder picks the
 * matching layout and holder, and onBindViewHolder fills it. Category cells keep their bound
 * Category in the item view's tag, and their click handler reads it back for the listener.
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
import com.norvara.bestpaheliyan.model.Category;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    private OnCategoryClickListener listener;

    /**
     * Shared list of categories and ads whose indices are adapter positions, so inserting an ad
     * shifts every later category by one.
     */
    private List<Object> items = new ArrayList<>();

    public CategoryAdapter(OnCategoryClickListener listener, List<Category> categories)
    {
        items.addAll(categories);
        this.listener = listener;
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;

        CategoryViewHolder(View itemView, OnCategoryClickListener listener)
        {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
            itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The tag is reset on each bind, so a click reports the category currently
                    // shown in this recycled cell.
                    listener.onCategoryClick(getAdapterPosition(), (Category)itemView.getTag());
                }
            });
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
        if(items.get(position) instanceof UnifiedNativeAd) {
            // 2 marks an ad row and 1 a category row; onCreateViewHolder tests for the same
            // values.
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if(viewType==2) {
            View view = inflater.inflate(R.layout.ad_unified_category, parent, false);
            return new AdViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.categrory_list_item, parent, false);
            return new CategoryViewHolder(view, listener);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if(holder instanceof CategoryViewHolder) {
            CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
            Category category = (Category) items.get(position);
            categoryHolder.title.setText(category.title);
            // Icons are loaded from the app's assets as icons/ic_<icon>.png.
            Picasso.get().load("file:///android_asset/icons/ic_"+category.icon+".png").into(categoryHolder.icon);
            holder.itemView.setTag(category);
        } else if(holder instanceof AdViewHolder) {
            ((AdViewHolder) holder).bind((UnifiedNativeAd) items.get(position));
        }
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(int position, Category category);
    }

    public void addAds(List<UnifiedNativeAd> ads)
    {
        if(ads==null||ads.size()==0)
            return;

        // Removing the given ads first lets the same list be applied again without duplicates.
        items.removeAll(ads);

        // One ad is added per four items, counted after the removal, and inserts go at 4, 9, 14
        // and so on, so each ad follows four categories. For 9 categories, 2 ads land at 4 and 9,
        // giving 11 items. Each insert index stays within the list, since the j-th insert needs
        // 4(j+1) items and adsToAdd caps j.
        int adsToAdd = items.size()/4;
        int adIndex = 0;
        for(int i = 4, j=0; j<adsToAdd; i += 5, j++) {
            items.add(i, ads.get(adIndex));
            adIndex++;
            // When there are fewer ads than slots, the ads repeat from the start.
            if(adIndex>=ads.size())
                adIndex = 0;
        }
        // An odd total gets the first ad appended, so the two-column grid ends on a full row; in
        // the 9-category case, 11 items become 12.
        if(items.size()%2 == 1) {
            items.add(ads.get(0));
        }
        notifyDataSetChanged();
    }
}
