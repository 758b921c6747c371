/*
 * Stacks MeFragment screens inside one container and shows one at a time, hiding the current one
 * and adding or showing the target with a forward or backward animation picked by comparing
 * positions. Each MeFragment keeps a reference to its Manager, set when the Manager adopts it, and
 * forwards navigation and back presses to it. The Manager holds an ordered list whose index is the
 * position, plus a cache keyed by tags built from class name and position, so fragments the
 * FragmentManager restores after recreation are found and re-adopted. Create a Manager, add
 * fragments, then call showFirstFragment.
 */
package com.alnevex.me.fragment;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnevex.me.R;
import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.interfac.OnBackListener;
import com.alnevex.me.mvvm.FragmentPositionViewModel;
import com.alnevex.me.mvvm.MeDataViewModel;
import com.alnevex.me.mvvm.MeHttpLiveDataType;
import com.alnevex.me.mvvm.MeHttpViewModel;
import com.alnevex.me.mvvm.MeListViewModel;
import com.alnevex.me.mvvm.MePageViewModel;
import com.alnevex.me.mvvm.MeViewModelI;
import com.alnevex.me.mvvm.MeVmObserver;
import com.alnevex.me.mvvm.TabPositionViewModel;
import com.alnevex.me.mvvm.ViewModelUiUtil;
import com.alnevex.me.okhttp.OnResponseI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 管理Fragment的显示，带有动画
 * 未设置动画的情况,fragment则是隐藏和显示
 * 使用场景---实现同一个界面的多个子界面跳转,而且fragment重新从后台"复活"的时候,不会重新new
 * 使用方法----设置管理器(new Manager())--be going to 添加fragment(通过addFragment，至少设置一个fragment)---显示fragment(通过showFragment)
 */
public abstract class MeFragment extends Fragment implements OnBackListener {
    public static int RESULT_success = 10;
    /**
     * Set by setGroup when a Manager adopts this fragment; the navigation methods below need it,
     * so fragments must be added through a Manager first.
     */
    private Manager meFragmentManager;
    /**
     * 识别fragment的id
     */
    private String tag;

    /**
     * fragment是否切屏,旋转屏幕啊等
     */
    private boolean isConfigurationChange;
    /**
     * Passes whether a saved state exists to the abstract variant, then runs the first-show steps
     * unless the Manager re-adopted this fragment after a recreation, in which case they are
     * skipped once.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        /*在界面切换的情况的时候回调这个方法*/
        View view = onCreateView(inflater, container, savedInstanceState!=null);
        /**
         * 问题，当切屏的时候，第二个传递bundle不为空则不回调。
         */
        if(!isConfigurationChange) {
            setBackListener();
            onShow(null, false);
        }
        // Reset here so only the first view creation after re-adoption skips onShow; later view
        // creations call it again.
        isConfigurationChange = false;
        return view;
    }

    /**
     * The flag is true when the platform passed a saved state bundle, e.g. after a rotation.
     */
    public abstract View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean isConfigurationChange);

    /**
     * 显示指定位置的fragment
     */
    public void showFragment(int position, Bundle bundle) {
        meFragmentManager.showFragment(position, bundle);
    }

    public void showFragment(MeFragment meFragment,Bundle bundle){
        meFragmentManager.showFragment(meFragment,bundle,true);
    }

    public void showFragment(MeFragment meFragment,Bundle bundle,boolean transaction){
        meFragmentManager.showFragment(meFragment,bundle,transaction);
    }

    public void addFragment(MeFragment meFragment){
        meFragmentManager.addFragment(meFragment,null);
    }

    /**
     * 显示下一个位置的fragment
     */
    public void showNextFragment(Bundle bundle) {
        // Targets the Manager's current position plus one, not this fragment's own index; that
        // position must be in the Manager's list or recoverable from the FragmentManager.
        showFragment(meFragmentManager.getCurrentPosition() + 1, bundle);
    }

    /**
     * 显示上一个fragment
     *
     */
    public void showPreFragment(Bundle bundle) {
        // Uses this fragment's own index, which is -1 when it is not in the list and then falls to
        // the Manager's handling.
        int position = getFragmentPosition();
        if(position>0){
            showFragment(position-1, bundle);
            // Drops the last list entry from the list only, not from the FragmentManager; e.g.
            // from C in [A, B, C] it shows B and leaves [A, B].
            meFragmentManager.fragments.remove(meFragmentManager.fragments.size() - 1);
        }else {
            /* 当前fragment位于最前面,交给管理器处理回退 */
            meFragmentManager.showPreFragment(bundle);
        }
    }

    public int getFragmentPosition(){
        return meFragmentManager.fragments.indexOf(this);
    }

    public void showAndRemoveLatter(int position, Bundle bundle) {
        meFragmentManager.showAndRemoveLatter(position, bundle);
    }

    public <T extends MeFragment> void showFragment(Class<T> tClass, Bundle bundle) {
        // Null when no instance could be built, in which case nothing is shown.
        MeFragment meFragment = getNextFragment(tClass);
        if (meFragment !=null) {
            showFragment(meFragment, bundle);
        }
    }


    public void showPreRemoveLatter(Bundle bundle) {
        // At index 0 this passes -1, which the Manager ignores.
        showAndRemoveLatter(getFragmentPosition() - 1, bundle);
    }

    /**
     * 移除当前fragment
     */
    public void removeCurrentFragment() {
        meFragmentManager.removeCurrentFragment();
    }

    protected void finish() {
        FragmentActivity activity = getActivity();
        if(activity!=null){
            activity.finish();
        }
    }

    /**
     * Called with a null bundle and false from onCreateView, and by the Manager when an already
     * added fragment is shown again; isPre is true when moving to a lower position.
     */
    protected void onShow(Bundle bundle, boolean isPre) {
    }

    /**
     * Called only when an already added fragment is shown again, right after onShow.
     */
    protected void onShowAgain(Bundle bundle, boolean isPre) {
    }

    /**
     * 通过back返回
     */
    @Override
    public boolean onBackPressed() {
        // Above the first position a custom listener gets the first chance; otherwise it goes back
        // one screen unless backCancel is set, and the press counts as handled either way.
        if (meFragmentManager.getCurrentPosition() > 0) {
            if (meFragmentManager.onBackListener != null && meFragmentManager.onBackListener.onBackPressed()) {
                return true;
            }
            if (!meFragmentManager.backCancel) {
                showPreFragment(null);
            }
            return true;
        }else if(getParentFragment()!=null&&getParentFragment() instanceof MeFragment){
            /*尝试通过父Fragment去处理back事件、去除底部的情况*/
            return ((MeFragment) getParentFragment()).onBackPressed();
        }else {
            // With no MeFragment parent at the first position, only the custom listener can
            // consume the press; false leaves it to the caller.
            return  meFragmentManager.onBackListener != null && meFragmentManager.onBackListener.onBackPressed();
        }
    }


    /**
     * viewmodel相关
     */
    protected <M extends MeViewModelI> M getViewModel(Class<M> tClass) {
        // These helpers only forward to ViewModelUiUtil; some pass this fragment and others pass
        // getActivity(), so check which one before swapping calls.
        return ViewModelUiUtil.getFragmentViewModel(this, tClass);
    }

    protected <T, M extends MeHttpViewModel<T>> MutableLiveData<MeHttpLiveDataType<T>> getLiveData(Class<M> tClass) {
        return ViewModelUiUtil.getLiveData(getActivity(), tClass);
    }

    protected <T, M extends MeHttpViewModel<T>> T getModel(Class<M> clazz) {
        return ViewModelUiUtil.getFragmentModel(this, clazz);
    }
    protected <T, M extends MeHttpViewModel<T>> T getActivityModel(Class<M> clazz) {
        return ViewModelUiUtil.getModel(getActivity(), clazz);
    }


    protected <T, M extends MeHttpViewModel<T>> void setModel(Class<M> clazz, T item) {
        ViewModelUiUtil.setModel(getActivity(), clazz, item, null);
    }

    protected <T, M extends MeListViewModel<T>> T getItemModel(Class<M> clazz) {
        return ViewModelUiUtil.getItemModel(getActivity(), clazz);
    }


    protected <T, P, M extends MePageViewModel<T, P>> T getPageItemModel(Class<M> clazz) {
        return ViewModelUiUtil.getPageItemModel(getActivity(), clazz);
    }

    protected <M extends MeViewModelI> M getActivityViewModel(Class<M> tClass) {
        return ViewModelUiUtil.getViewModel(getActivity(), tClass);
    }

    protected <T, M extends MeHttpViewModel<T>> MutableLiveData<MeHttpLiveDataType<T>> getFragmentLiveData(Class<M> tClass) {
        return ViewModelUiUtil.getFragmentLiveData(this, tClass);
    }


    protected <T, M extends MeHttpViewModel<T>> void setFragmentModel(Class<M> clazz, T item) {
        ViewModelUiUtil.setFragmentModel(this, clazz, item, null);
    }

    protected <T, M extends MeListViewModel<T>> T getFragmentItemModel(Class<M> clazz) {
        return ViewModelUiUtil.getFragmentItemModel(this, clazz);
    }


    protected <T, P, M extends MePageViewModel<T, P>> T getFragmentPageItemModel(Class<M> clazz) {
        return ViewModelUiUtil.getFragmentPageItemModel(this, clazz);
    }

    protected <T, M extends MeHttpViewModel<T>> void observer(Class<M> viewModelClass, MeVmObserver<T> onResponseI) {
        ViewModelUiUtil.observer(this, viewModelClass, onResponseI);
    }

    protected <T, M extends MeHttpViewModel<T>> void observerActivity(Class<M> viewModelClass, MeVmObserver<T> onResponseI) {
        ViewModelUiUtil.observerActivity(this, viewModelClass, onResponseI);
    }

    protected <T, M extends MeDataViewModel<T>> void observer(Class<M> viewModelClass, Observer<T> onResponseI, OnResponseI... errorInterception) {
        ViewModelUiUtil.observer(this, viewModelClass, onResponseI, errorInterception);
    }

    protected <T, M extends MeDataViewModel<T>> void observerActivity(Class<M> viewModelClass, Observer<T> onResponseI) {
        ViewModelUiUtil.observerActivity(this, viewModelClass, onResponseI);
    }


    protected void setViewModelFragmentPosition(int position){
        // Scoped to this fragment through ViewModelProviders, so the value outlives configuration
        // changes; the Manager keeps its position in the one belonging to the first fragment of
        // its list.
        ViewModelProviders.of(this).get(FragmentPositionViewModel.class).position = position;
    }

    protected int getViewModelFragmentPosition(){
        FragmentPositionViewModel viewModel = ViewModelProviders.of(this).get(FragmentPositionViewModel.class);
        return viewModel.position;
    }


    protected void  setTabViewModelPosition(int position){
        // Separate from the fragment position; the Manager does not read it.
        ViewModelProviders.of(this).get(TabPositionViewModel.class).position = position;
    }

    protected int getTabViewModelPosition(){
        TabPositionViewModel viewModel = ViewModelProviders.of(this).get(TabPositionViewModel.class);
        return viewModel.position;
    }

    private void setGroup(Manager meFragmentManager) {
        this.meFragmentManager = meFragmentManager;
    }

    /**
     * 获取下一个位置的fragment，优先使用缓存或已恢复的实例，没有则新建
     */
    private <T extends MeFragment> T getNextFragment(Class<T> tClass) {
        // Looks for an instance for the next position: the Manager's cache first, then the
        // FragmentManager by tag, and only then a new one; e.g. with current position 1 and class
        // x.Home the tag is me_x.Home2.
        String tag = meFragmentManager.getFragmentTag(tClass, meFragmentManager.currentPosition + 1);
        Fragment findFragment = meFragmentManager.fragmentManager.findFragmentByTag(tag);
        Fragment cacheFragment = meFragmentManager.allFragments.get(tag);
        if (cacheFragment == null) {
            cacheFragment = findFragment;
        }
        if (cacheFragment == null) {
            try {
                // Needs an accessible no-argument constructor, and failure yields null; a new
                // instance is not put in the list here, the showFragment overload for instances
                // appends it.
                return tClass.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                return null;
            }
        }
        MeFragment meFragment = (MeFragment) cacheFragment;
        // Adds a found instance to the list if it is not already there.
        meFragmentManager.reCreateFragment(meFragment, meFragmentManager.currentPosition + 1);
        return (T) meFragment;
    }

    private void setBackListener() {
        FragmentActivity activity = getActivity();
        // Back presses only reach this fragment when its host is a MeActivity.
        if (activity instanceof MeActivity) {
            ((MeActivity) activity).setOnBackListener(this);
        }
    }

    /**
     * fragment切换的管理类
     */

    public static class Manager {
        /**
         * fragment容器
         */
        private ArrayList<MeFragment> fragments = new ArrayList<>();
        /**
         * 每个界面的自我缓存(切换中销毁不走oddestroy方法,需要提前设置)
         */
        private HashMap<String, MeFragment> allFragments = new HashMap<>();
        /**
         * 主容器id
         */
        private @IdRes
        int contentId;
        /**
         * fragment的管理类
         */
        private FragmentManager fragmentManager;
        /**
         * 是否是孩子级Fragment的管理
         */
        private boolean isChild;

        /**
         * 当前fragment的位置
         */
        private int currentPosition = -1;

        /**
         * 是否可以切换(切换过程中为false)
         */
        private boolean toggle = true;
        /**
         * Notified after each show transaction is committed, before currentPosition moves to the
         * new position.
         */
        private OnShowListener onShowlistener;


        /**
         * 取消回退
         */
        private boolean backCancel;

        /**
         * 是否使用过渡动画
         */
        private boolean isTransaction = true;

        /**
         * 自定义的back回调事件
         */
        private OnBackListener onBackListener;

        /**
         * 这两个构造方法都要通过添加fragment,然后显示第一个fragment显示
         */
        public Manager(FragmentManager fragmentManager, @IdRes int contentId) {
            this(fragmentManager, contentId, false);
        }


        /**
         * 这两个构造方法都要通过添加fragment,然后显示第一个fragment显示
         *
         * @param isChild         是否是孩子级别的类管理
         */
        public Manager(FragmentManager fragmentManager, @IdRes int contentId, boolean isChild) {
            this.fragmentManager = fragmentManager;
            this.contentId = contentId;
            this.isChild = isChild;
        }

        /**
         * 显示第一个fragment
         */
        public void showFirstFragment() {
            // Shows the position stored in the first fragment's view model, falling back to 0
            // while that fragment is not added, so after a recreation with restored fragments it
            // can return to the last shown position.
            showFragment(getViewModelFragmentPosition(),null);
        }


        /**
         * fragment中的add方法,多用在init,只会在初始化实力化的时候回调（这种情况首先产生的fragment是空的，已经被销毁了）
         */
        public void addFragment(Class<? extends MeFragment> tClass){
            // The tag uses the next list index, so a fragment the FragmentManager restored for
            // this class and position is found and re-adopted instead of creating a new one.
            String tag = getFragmentTag(tClass,fragments.size());
            /*获取已经添加的fragment*/
            Fragment findFragment = fragmentManager.findFragmentByTag(tag);
            if (findFragment != null && findFragment instanceof MeFragment) {
                /*返回运行的时候*/
                MeFragment meFragment = (MeFragment) findFragment;
                // Marks the restored fragment so its next onCreateView and the Manager's show skip
                // onShow.
                meFragment.isConfigurationChange = true;
                reCreateFragment(meFragment,fragments.size());
            } else {
                try {
                    /*创建*/
                    MeFragment meFragment = tClass.getDeclaredConstructor().newInstance();
                    meFragment.setGroup(this);
                    meFragment.tag = tag;
                    allFragments.put(tag,meFragment);
                    fragments.add(meFragment);
                } catch (Exception e) {
                    // On failure nothing is appended, so the next added fragment takes this index.
                    e.printStackTrace();
                }
            }
        }

        /**
         * 添加fragment,如果已经存在相同tag的fragment则复用已存在的fragment
         */
        public void addFragment(MeFragment meFragment,Bundle bundle){
            String  tag = getFragmentTag(meFragment.getClass(),fragments.size());
            /*获取已经添加的fragment*/
            Fragment findFragment = fragmentManager.findFragmentByTag(tag);
            // A restored fragment with the same tag wins over the passed instance, which is then
            // not used.
            if (findFragment != null && findFragment instanceof MeFragment) {
                /*返回运行的时候*/
                MeFragment oldMeFragment = (MeFragment) findFragment;
                if(bundle!=null&&!bundle.equals("")){
                    oldMeFragment.setArguments(bundle);
                }
                oldMeFragment.isConfigurationChange = true;
                reCreateFragment(oldMeFragment,fragments.size());
            } else {
                /*设置地址tag*/
                meFragment.setGroup(this);
                meFragment.tag = tag;
                allFragments.put(tag,meFragment);
                // The cache entry stays after the fragment leaves the list, so getNextFragment can
                // hand back this instance for the same class and position.
                fragments.add(meFragment);
                if(bundle!=null&&!bundle.equals("")){
                    meFragment.setArguments(bundle);
                }
            }
        }


        /**
         * 显示fragment
         *
         * @param transaction 是否使用过渡动画
         */
        public void showFragment(MeFragment meFragment, Bundle bundle, boolean transaction) {
            // Saves the animation flag and turns it off for this call when transaction is false;
            // it is restored at the end.
            boolean currentTransaction = isTransaction;
            if(!transaction){
                isTransaction = false;
            }
            int fragmentPosition = fragments.indexOf(meFragment);
            if (fragmentPosition >= 0) {
                showFragment(fragmentPosition,bundle);
            }else {
                /*删除顶上的fragment*/
                showAndRemoveLatter(currentPosition,bundle);
                // Not in the list yet: everything above the current position was removed first,
                // then the fragment is appended and shown; e.g. [A, B, C] at 1 with a new D gives
                // [A, B, D] showing D.
                addFragment(meFragment,null);
                showFragment(fragments.size()-1,bundle);
            }
            isTransaction = currentTransaction;
        }

        /**
         * 显示fragment
         *
         * @param position 显示位置
         */
        public void showFragment(int position, Bundle bundle) {
            showFragment(position,bundle,true);
        }


        private String getFragmentTag(Class<? extends Fragment> fragmentClass,int position){
            // E.g. class x.Home at position 0 gives me_x.Home0; the same class at another position
            // gets a different tag.
            return "me_"+fragmentClass.getName()+position;
        }

        /**
         * 将产生fragment存储在管理类中
         */
        private void reCreateFragment(MeFragment meFragment,int position) {
            // Only appends when absent, at the end of the list; the tag uses the given position,
            // which matches the list index only when it equals the list size.
            if (!fragments.contains(meFragment)) {
                meFragment.setGroup(this);
                meFragment.tag = getFragmentTag(meFragment.getClass(),position);
                fragments.add(meFragment);
            }
        }

        /**
         * 显示fragment
         * @param position 显示的位置
         * @param bundle 携带的数据
         * @param transaction 是否使用动画
         */
        public void showFragment(int position, Bundle bundle,boolean transaction) {
            // Ignored while another show is running or when the position is already current, so
            // nested calls from show callbacks and a bundle for the current screen have no effect.
            if (!toggle||currentPosition == position) {
                return;
            }
            /*假如是直接销毁页面的fragment状况的处理方式*/
            List<Fragment> activityFragment = fragmentManager.getFragments();
            // Asked for a position past the list while the FragmentManager holds more fragments,
            // e.g. after a recreation with fewer adds, it adopts the extra MeFragments using their
            // index in getFragments as position.
            if(position>=fragments.size()&&fragments.size()<activityFragment.size()){
                for (int i = fragments.size();i<fragmentManager.getFragments().size();i++) {
                        Fragment fragment = activityFragment.get(i);
                        if(fragment instanceof MeFragment){
                            reCreateFragment((MeFragment) fragment,i);
                   }
                }
            }

            boolean currentIsTransaction = isTransaction;
            toggle = false;

            if(!transaction){
                isTransaction = false;
            }
            /*获取当前fragment*/
            MeFragment meFragment = fragments.get(position);
            // The position must be a valid list index by now; hiding is skipped for the first
            // show, when currentPosition is -1.
            if(currentPosition>=0&&currentPosition<fragments.size()){
                /*隐藏当前fragment*/
                getFragmentTransactionByPosition(position).hide(fragments.get(currentPosition)).commit();
            }

            /*其次判断fragment是否在栈中*/
            if (!meFragment.isAdded()) {
                // First show: the fragment is added with its tag, and its own onShow runs later
                // from onCreateView rather than here.
                getFragmentTransactionByPosition(position).add(contentId, meFragment, meFragment.tag).commit();
                if (onShowlistener != null) {
                    /*显示监听*/
                    onShowlistener.onShow(meFragment, currentPosition, position, bundle);
                }
            } else {
                /*自定义动画添加*/
                FragmentTransaction fragmentTransaction = getFragmentTransactionByPosition(position);
                // A detached fragment has to be attached again before show has a view to display.
                if(meFragment.isDetached()){
                    fragmentTransaction.attach(meFragment);
                }
                fragmentTransaction.show(meFragment);
                fragmentTransaction.commit();
               if (onShowlistener != null) {
                    /*显示监听*/
                    onShowlistener.onShow(meFragment, currentPosition, position, bundle);
                }
                // Skipped when the fragment is still marked as re-adopted; currentPosition still
                // holds the old value, so moving from 2 to 1 passes isPre true.
                if(!meFragment.isConfigurationChange) {
                    /*界面显示问题*/
                    meFragment.onShow(bundle, currentPosition > position);
                    meFragment.onShowAgain(bundle, currentPosition > position);
                }
                // Re-registers so the activity's back presses go to the screen now visible.
                meFragment.setBackListener();
            }
            isTransaction = currentIsTransaction;
            currentPosition = position;
            // Persisted in the first fragment's view model so showFirstFragment can return here
            // after a recreation.
            setViewModelFragmentPosition(currentPosition);
            toggle = true;
            // The bundle becomes the fragment's arguments only after the switch; a null bundle
            // keeps the old arguments.
            if (bundle != null) {
                meFragment.setArguments(bundle);
            }

        }

        /**
         * 设置fragmentViewModel的位置记录
         */
        private void setViewModelFragmentPosition(int position){
            // ViewModelProviders.of needs an attached fragment, so nothing is stored until the
            // first fragment is added.
            if(fragments!=null&&fragments.size()>0&&fragments.get(0).isAdded()) {
                FragmentPositionViewModel viewModel = ViewModelProviders.of(fragments.get(0)).get(FragmentPositionViewModel.class);
                viewModel.position = position;
            }
        }

        /**
         * 返回做要回复到的fragment的位置
         */
        public int getViewModelFragmentPosition(){
            if(fragments!=null&&fragments.size()>0&&fragments.get(0).isAdded()) {
                FragmentPositionViewModel viewModel = ViewModelProviders.of(fragments.get(0)).get(FragmentPositionViewModel.class);
                return viewModel.position;
            }
            return 0;
        }

        public void setBackCancel(boolean backCancel) {
            this.backCancel = backCancel;
        }

        /**
         * 从以上切换到下一个
         */
        public void showPreFragment(Bundle bundle) {
            // At position 0 this falls through to removing the current screen, which passes the
            // back press up.
            if(currentPosition>0){
                showFragment(currentPosition -1, bundle);
            }else {
                removeCurrentFragment();
            }
        }

        public void setTransaction(boolean transaction) {
            isTransaction = transaction;
        }

        private void removeCurrentFragment() {
            // Above the first position it removes the current screen and everything above it, then
            // shows the previous one.
            if (currentPosition > 0) {
                showAndRemoveLatter(currentPosition - 1, null);
            } else {
                // At position 0 a top-level manager passes back to the activity, while a child
                // manager asks its first fragment, which hands the press to a parent MeFragment or
                // its custom listener.
                if(!isChild){
                    FragmentActivity activity = fragments.get(0).getActivity();
                    if(activity!=null){
                        activity.onBackPressed();
                    }
                }else {
                    get(0).onBackPressed();
                }
            }
        }

        /**
         * 删除后面的fragment,并显示当前fragment
         */
        private void showAndRemoveLatter(int position, Bundle bundle) {
            // Negative positions, such as -1 from index 0 or an empty stack, are ignored.
            if(position<0){
                return;
            }
            /*删除顶上的fragment*/
            fragmentManager.getFragments();
            // Removes from the top down, each in its own unanimated transaction, from both the
            // FragmentManager and the list; e.g. with four fragments and position 1 it removes
            // index 3 then 2.
            if(fragments.size()-1>position){
                MeFragment fragment;
                for (int i = fragments.size() - 1; i > position; i--) {
                    fragment = fragments.get(i);
                    getFragmentTransaction(2).remove(fragment).commit();
                    fragments.remove(i);
                }
            }
            fragmentManager.getFragments();
            // If position is already current this show does nothing, so only the removals take
            // effect.
            showFragment(position, bundle);
        }

        /**
         * 删除后面的fragment,并显示当前fragment
         */
        private void showAndRemoveLatter(MeFragment meFragment,Bundle bundle) {
            int position = fragments.indexOf(meFragment);
            if (position > 0) {
                showAndRemoveLatter(position,bundle);
            } else {
                addFragment(meFragment, null);
                showFragment(fragments.size() - 1, bundle);
            }
        }


        public MeFragment get(int position) {
            return fragments.get(position);
        }

        public int getCurrentPosition() {
            return currentPosition;
        }

        public void setBackListener(OnBackListener onBackListener) {
            this.onBackListener = onBackListener;
        }

        public void clear() {
        }

        /**
         * Type 0 uses the forward animation, 1 the backward one, and any other value none.
         */
        private FragmentTransaction getFragmentTransaction(int type){
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if(type==0){
                fragmentTransaction.setCustomAnimations(R.anim.fragment_next_in,R.anim.fragment_next_out);
            }else if(type==1){
                fragmentTransaction.setCustomAnimations(R.anim.fragment_pre_in,R.anim.fragment_pre_out);
            }
            return fragmentTransaction;
        }

        private FragmentTransaction getFragmentTransactionByPosition(int position) {
            // No animation for the very first show or when disabled; otherwise direction decides,
            // e.g. 1 to 3 goes forward and 3 to 1 backward.
            if(currentPosition==-1||!isTransaction){
                return getFragmentTransaction(-1);
            }
                if (position > currentPosition) {
                    return getFragmentTransaction(0);
                } else {
                    return getFragmentTransaction(1);
                }

            }

        private void hideCurrentFragment(){
            if(currentPosition>fragments.size()-1) {
                getFragmentTransaction(1).hide(fragments.get(currentPosition)).commit();
            }
        }
        public void setOnShowListener(OnShowListener onShowlistener) {
            this.onShowlistener = onShowlistener;
        }
    }

    /**
     * oldPosition is -1 on the first show.
     */
    public interface OnShowListener {
        /**
         * 当前fragment监听回调
         *
         * @param meFragment      当前fragment
         * @param oldPosition     上一个位置
         * @param currentPosition 当前位置
         * @param bundle          带过来的数据
         */
        void onShow(MeFragment meFragment, int oldPosition, int currentPosition, Bundle bundle);
    }
}
