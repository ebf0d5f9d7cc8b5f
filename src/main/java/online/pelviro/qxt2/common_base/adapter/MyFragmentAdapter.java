/*
 * Serves pager pages from a list of fragments the adapter owns, in the order they were added.
 * getItem and getCount read that list directly. Neither add method calls notifyDataSetChanged, so
 * new pages reach the pager only through that call or when the adapter is attached.
 */
package online.pelviro.qxt2.common_base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @类名 MyFragmentAdapter
 */
public class MyFragmentAdapter<T extends Fragment> extends FragmentPagerAdapter {

    public List<T> fragments = new ArrayList<>();

    public MyFragmentAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public T getItem(int position) {
        return fragments.get(position);
    }

    public void addFragment(T fragment) {
        // Null fragments are skipped, so every index below getCount holds a fragment.
        if(fragment!=null){
            fragments.add(fragment);
        }
    }

    public void addFragments(List<T> fragments) {
        if(fragments!=null && fragments.size()>0){
            this.fragments.addAll(fragments);
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
