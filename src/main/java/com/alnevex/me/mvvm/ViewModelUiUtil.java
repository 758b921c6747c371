/*
 * Static helpers that fetch ViewModels from ViewModelProviders, scoped either to a
 * FragmentActivity or to one Fragment, and then read, write or observe their LiveData. The
 * provider returns the same instance for the same owner and class, so activity-scoped calls let an
 * activity and its fragments share one model, while fragment-scoped calls stay private to that
 * fragment. Reads unwrap MeHttpLiveDataType.responseModel, writes wrap a value with
 * MeHttpLiveDataType.success, and the list helpers pick the element at the model's item position.
 * A null owner makes most getters return null or 0 and makes the observer methods do nothing.
 */
package com.alnevex.me.mvvm;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.alnevex.me.okhttp.OnResponseI;

import java.util.List;

/**
 * 用于activity、fragment数据共享
 */

public class ViewModelUiUtil {
    /**
     * 是activity级别的，类似于全局变量
     * <p>
     * 返回 activity的ViewModel
     */
    public static <M extends ViewModel> M getViewModel(FragmentActivity activity, Class<M> viewModelClass) {
        if (activity == null) return null;

        // Creates the model the first time it is requested for this activity and class, and
        // returns that same instance afterwards.
        return ViewModelProviders.of(activity).get(viewModelClass);
    }

    public static <T, M extends MeHttpViewModel<T>> MutableLiveData<MeHttpLiveDataType<T>> getLiveData(FragmentActivity activity, Class<M> viewModelClass) {
        if (activity == null) return null;
        return ViewModelProviders.of(activity).get(viewModelClass).getLiveData();
    }

    /**
     * 返回 Activity  的ViewModel数据
     */
    public static <T, M extends MeHttpViewModel<T>> T getModel(FragmentActivity activity, Class<M> viewModelClass) {
        if (activity == null) return null;

        MeHttpLiveDataType<T> value = ViewModelProviders.of(activity).get(viewModelClass).getLiveData().getValue();
        // Returns null both when nothing has been posted yet and when the posted wrapper carries a
        // null responseModel, so callers cannot tell these two cases apart.
        return value != null ? value.responseModel : null;
    }

    public static <T, M extends MeHttpViewModel<T>> void setModel(FragmentActivity activity, Class<M> viewModelClass, T t, Object extra) {
        // Wraps t as a success with empty strings, code 0 and the given extra, then sets it
        // synchronously, which LiveData requires on the main thread; any active observer of this
        // activity's model is notified.
        getLiveData(activity, viewModelClass).setValue(MeHttpLiveDataType.success(t, "", 0, "", extra));
    }

    /**
     * 返回activity 中被选中  的item
     */
    public static <T, M extends MeListViewModel<T>> T getItemModel(FragmentActivity activity, Class<M> viewModelClass) {
        if (activity == null) return null;
        M mCodeViewModel = ViewModelProviders.of(activity).get(viewModelClass);
        MeHttpLiveDataType<List<T>> value = mCodeViewModel.getLiveData().getValue();
        // The size check keeps the position within the list: with three items, position 2 returns
        // the third item and position 3 returns null instead of throwing.
        if (value != null && value.responseModel != null && value.responseModel.size() > mCodeViewModel.getItemPosition()) {
            return value.responseModel.get(mCodeViewModel.getItemPosition());
        }
        return null;
    }

    /**
     * 获取 activity 中
     * 列表数据
     * 被选item
     */
    public static <T, P, M extends MePageViewModel<T, P>> T getPageItemModel(FragmentActivity activity, Class<M> viewModelClass) {
        if (activity == null) return null;
        M mCodeViewModel = ViewModelProviders.of(activity).get(viewModelClass);
        // Unlike getItemModel, this reads the list from getData() rather than from the LiveData
        // value.
        int itemPosition = mCodeViewModel.getItemPosition();
        List<T> list = mCodeViewModel.getData();
        if (list != null && list.size() > itemPosition) {
            return list.get(itemPosition);
        }
        return null;
    }

    /**
     * 获取 activity 中
     * 列表数据
     * 被选中的position
     */
    public static <T, P, M extends MePageViewModel<T, P>> int getPageItemPosition(FragmentActivity activity, Class<M> viewModelClass) {
        // Returning 0 for a null activity gives the same value as a real selection of the first
        // item.
        if (activity == null) return 0;
        return ViewModelProviders.of(activity).get(viewModelClass).getItemPosition();
    }

    /**
     * 跟随activity数据变化
     */
    public static <T, M extends MeHttpViewModel<T>> void observer(FragmentActivity activity, Class<M> viewModelClass, MeVmObserver<T> observer) {
        if (activity == null) return;

        // The activity becomes the observer's lifecycle and also its LiveData owner, so changes
        // arrive only while the activity is at least started, and the observer is removed when the
        // activity is destroyed.
        observer.setLifecycle(activity);

        getViewModel(activity, viewModelClass).getLiveData().observe(activity, observer);
    }

    public static <T, M extends MeHttpViewModel<T>> void observerActivity(Fragment fragment, Class<M> viewModelClass, MeVmObserver<T> observer) {
        // Observes the host activity's model, so several fragments of one activity see the same
        // data; before the fragment is attached, getActivity() is null and nothing is registered.
        observer(fragment.getActivity(), viewModelClass, observer);
    }

    /**
     * 是fragment级别的，数据共享
     * 跟随fragment数据变化
     */

    public static <M extends MeViewModelI> M getFragmentViewModel(Fragment fragment, Class<M> viewModelClass) {
        if (fragment == null) return null;
        // Scoped to this fragment instance, so another fragment of the same class gets its own
        // model.
        return ViewModelProviders.of(fragment).get(viewModelClass);
    }

    public static <T, M extends MeHttpViewModel<T>> MutableLiveData<MeHttpLiveDataType<T>> getFragmentLiveData(Fragment fragment, Class<M> viewModelClass) {
        if (fragment == null) return null;
        return ViewModelProviders.of(fragment).get(viewModelClass).getLiveData();
    }

    /**
     * 获取fragment中
     * 对象数据
     */
    public static <T, M extends MeHttpViewModel<T>> T getFragmentModel(Fragment fragment, Class<M> viewModelClass) {
        if (fragment == null) return null;
        MeHttpLiveDataType<T> value = ViewModelProviders.of(fragment).get(viewModelClass).getLiveData().getValue();
        return value != null ? value.responseModel : null;
    }

    /**
     * 设置fragment中
     * 对象数据
     */
    public static <T, M extends MeHttpViewModel<T>> void setFragmentModel(Fragment fragment, Class<M> viewModelClass, T t, Object extra) {
        // Same as setModel, but on the fragment-scoped model.
        getFragmentLiveData(fragment, viewModelClass).setValue(MeHttpLiveDataType.success(t, "", 0, "", extra));
    }

    /**
     * 获取 fragment 中
     * 列表数据
     * 被选item
     */
    public static <T, M extends MeListViewModel<T>> T getFragmentItemModel(Fragment fragment, Class<M> viewModelClass) {
        if (fragment == null) return null;
        M mFragmentViewModel = ViewModelProviders.of(fragment).get(viewModelClass);
        MeHttpLiveDataType<List<T>> value = mFragmentViewModel.getLiveData().getValue();
        if (value != null && value.responseModel != null && value.responseModel.size() > mFragmentViewModel.getItemPosition()) {
            return value.responseModel.get(mFragmentViewModel.getItemPosition());
        }
        return null;
    }

    public static <T, P, M extends MePageViewModel<T, P>> T getFragmentPageItemModel(Fragment fragment, Class<M> viewModelClass) {
        if (fragment == null) return null;
        M mFragmentViewModel = ViewModelProviders.of(fragment).get(viewModelClass);
        List<T> list = mFragmentViewModel.getData();
        if (list != null && list.size() > mFragmentViewModel.getItemPosition()) {
            return list.get(mFragmentViewModel.getItemPosition());
        }
        return null;
    }

    public static <T, P, M extends MePageViewModel<T, P>> int getFragmentPageItemPosition(Fragment fragment, Class<M> viewModelClass) {
        if (fragment == null) return 0;
        return ViewModelProviders.of(fragment).get(viewModelClass).getItemPosition();
    }

    /**
     * 跟随fragment数据变化
     */
    public static <T, M extends MeHttpViewModel<T>> void observer(Fragment fragment, Class<M> viewModelClass,
                                                                  MeVmObserver<T> observer) {
        if (fragment == null) return;
        observer.setLifecycle(fragment);

        // Registered against the fragment itself, so the observer stays until the fragment is
        // destroyed.
        getFragmentViewModel(fragment, viewModelClass).getLiveData().observe(fragment, observer);
    }

    /**
     * For MeDataViewModel, registration together with any OnResponseI callbacks is left to the
     * model's own observer method.
     */
    public static <T, M extends MeDataViewModel<T>> void observer(Fragment fragment, Class<M> viewModelClass, Observer<T> observer, OnResponseI... onResponseIS) {
        if (fragment == null) return;
        getFragmentViewModel(fragment, viewModelClass).observer(fragment, observer, onResponseIS);
    }

    public static <T, M extends MeDataViewModel<T>> void observerActivity(Fragment fragment, Class<M> viewModelClass, Observer<T> observer, OnResponseI... onResponseIS) {
        // Resolves to the FragmentActivity overload, so the data comes from the activity-scoped
        // model.
        observer(fragment.getActivity(), viewModelClass, observer, onResponseIS);
    }

    public static <T, M extends MeDataViewModel<T>> void observer(FragmentActivity activity, Class<M> viewModelClass, Observer<T> observer, OnResponseI... onResponseIS) {
        if (activity == null) return;
        getViewModel(activity, viewModelClass).observer(activity, observer, onResponseIS);
    }
}
