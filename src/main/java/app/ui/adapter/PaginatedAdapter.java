package app.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LoadingItemBinding;

import com.galromex.inovation_group.music_bolero.R;

import h.p.j_2;

import java.util.List;

// View types: 1 item, 2 header, 3 loading footer (a null entry in items).
public abstract class PaginatedAdapter<T> extends RecyclerView.e {

  public boolean headerEnabled;


  public boolean isLoadMoreEnabled() {
    return loadMoreEnabled;
  }

  public boolean loadMoreEnabled = true;
  public List<T> items;
  public j_2 lifecycleOwner;
  public LayoutInflater inflater;
  public boolean loading = false;
  public boolean endReached;
  public OnLoadMoreListener loadMoreListener;
  public OnItemClickListener<T> itemClickListener;
  public LinearLayoutManager layoutManager;

  /**
   * The list is kept by reference, not copied, so appendItems and the load-more footer change the
   * caller's list too.
   */
  public PaginatedAdapter(List<T> items, Context context, j_2 lifecycleOwner) {
    this.items = items;
    this.lifecycleOwner = lifecycleOwner;
    inflater = LayoutInflater.from(context);
  }

  @Override
  public RecyclerView.a0 k(ViewGroup parent, int viewType) {
    // createHeaderViewHolder returns null unless it is overridden, so enabling the header needs
    // that override.
    return viewType == 3 ? new LoadingViewHolder<>(
        (LoadingItemBinding) h.l.e
            .c(inflater, R.layout.item_loading_view, parent, false))
        : viewType == 2 ? createHeaderViewHolder(parent, viewType)
            : createItemViewHolder(parent, viewType);
  }

  public abstract BindingViewHolder<? extends ViewDataBinding, T> createItemViewHolder(ViewGroup parent, int viewType);

  @Override
  public void i(RecyclerView.a0 viewHolder, int position) {
    BindingViewHolder<? extends ViewDataBinding, T> holder =
        (BindingViewHolder<? extends ViewDataBinding, T>) viewHolder;
    // Footer rows hold a null entry and are not bound. Other rows store the item before binding,
    // so a click reports the current item.
    if (e(position) != 3) {
      T item = items.get(position);
      holder.item = item;
      holder.binding.t(14, item);
      holder.binding.s(lifecycleOwner);
      holder.binding.g();
      onBindItem(holder, position);
    }
  }

  public void onBindItem(BindingViewHolder<? extends ViewDataBinding, T> holder, int position) {

  }

  @Override
  public int c() {
    return items.size();
  }

  @Override
  public int e(int position) {
    // The header check comes first, so with the header on, position 0 reads items[0] as the
    // header. A null entry is a footer only while load-more is on.
    return isHeaderEnabled() && position == 0 ? 2
        : (isLoadMoreEnabled() && items.get(position) == null ? 3 : 1);
  }

  public boolean isHeaderEnabled() {
    return headerEnabled;
  }

  public BindingViewHolder<? extends ViewDataBinding, T> createHeaderViewHolder(
      ViewGroup parent, int viewType) {
    return null;
  }

  public void appendItems(List<T> items) {
    // This assumes the last entry is the null footer, because removeLoadingItem drops the last
    // entry whatever it is.
    removeLoadingItem();
    // Example: 10 items plus a footer leave 10 after removal, and 5 new items go in at 10 to 14.
    int insertIndex = this.items.size();
    this.items.addAll(insertIndex, items);
    a_4.d(insertIndex, items.size());
    a_4.c(insertIndex, this.items.size() - insertIndex);
    this.loading = false;
  }

  public final void removeLoadingItem() {
    // On an empty list nothing is removed, but loading is still cleared.
    if (this.items.size() > 0) {
      this.items.remove(this.items.size() - 1);
      a_4.e(this.items.size(), 1);
    }
    this.loading = false;
  }

  public void attachLoadMore(RecyclerView recyclerView) {
    layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    recyclerView.h(new RecyclerView.q() {
      @Override
      public void b(RecyclerView recyclerView, int dx, int dy) {
        // Only one request runs at a time. loading stays true until appendItems or
        // removeLoadingItem clears it.
        if (loading || endReached || layoutManager == null) {
          return;
        }
        // Adapter position of the last fully visible child, or -1 if there is none.
        View lastVisibleView = layoutManager.m1(layoutManager.y() - 1, -1, true, false);
        int lastVisiblePosition = lastVisibleView != null ? com.galromex.inovation_group.music_bolero.R(lastVisibleView) : -1;
        // This fires when the last index is fully visible, e.g. position 19 of 20 entries.
        if (lastVisiblePosition == items.size() - 1) {
          // The footer insert is posted, because RecyclerView rejects adapter changes made inside
          // a scroll callback.
          new Handler().post(new Runnable() {
            @Override
            public void run() {
              int insertIndex = items.size();
              items.add(null);
              a_4.d(insertIndex, 1);
              a_4.c(insertIndex, insertIndex + 1);
            }
          });
          if (loadMoreListener != null) {
            loadMoreListener.onLoadMore();
          }
          // This is set at once so scroll events before the posted insert return early.
          loading = true;
        }
      }
    });
  }
}
