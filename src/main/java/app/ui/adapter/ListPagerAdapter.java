package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * The same view instance is added and removed, and k compares by identity. Each view can sit in
 * the container only once.
 */
public class ListPagerAdapter extends h.z.a.a {
  public List<View> views;

  public ListPagerAdapter(List<View> views) {
    this.views = views;
  }

  @Override
  public void b(ViewGroup container, int position, Object object) {
    container.removeView(views.get(position));
  }

  @Override
  public int e() {
    return views.size();
  }

  @Override
  public Object j(ViewGroup container, int position) {
    container.addView(views.get(position));
    return views.get(position);
  }

  @Override
  public boolean k(View view, Object object) {
    return view == object;
  }
}
