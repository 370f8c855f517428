/*
 * Base view-binding fragment that adds Hilt injection: on attach it wraps the host context with
 * Hilt's fragment wrapper, then injects itself once through the component cast to
 * DocumentFragmentInjector. The component manager is built lazily and shared, and getContext and
 * the layout inflater both hand out the wrapped context. initializeContext must precede inject;
 * each onAttach overload repeats that pair, relying on guards.
 */
package app.file.injection;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.hilt.core.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import me.charity.core.base.fragment.BaseBindingFragment;


public abstract class HiltBindingFragment<VB extends ViewBinding>
		extends BaseBindingFragment<VB> implements GeneratedComponentManagerHolder {

	/**
	 * Volatile so the unlocked null check in componentManager sees a fully built instance.
	 */
	public volatile FragmentComponentManager componentManagerInstance;

	public ContextWrapper wrappedContext;

	public boolean contextIsHilt;

	public final Object componentLock = new Object();

	/**
	 * Keeps inject to one run when both onAttach overloads fire for one attach.
	 */
	public boolean injectionDone = false;

	public final void initializeContext(){
		// Runs only once; later calls keep the first wrapper and flag.
		if(wrappedContext == null){
			wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(),this);

			contextIsHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public FragmentComponentManager createComponentManager(){
		return new FragmentComponentManager(this);
	}

	@Override
	public final FragmentComponentManager componentManager() {
		if (componentManagerInstance == null) {
			synchronized (componentLock) {
				if (componentManagerInstance == null) {
					componentManagerInstance = createComponentManager();
				}
			}
		}
		return componentManagerInstance;
	}
	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public Context getContext() {
		// Null only when there is no base context and the flag is false; once the flag is true,
		// the earlier wrapper is returned even without a base context.
		if (super.getContext() == null && !contextIsHilt) {
			return null;
		}
		initializeContext();
		return wrappedContext;
	}

	// 支持 Hilt
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
				this, super.getDefaultViewModelProviderFactory());
	}
	public void inject() {
		if (!injectionDone) {
			injectionDone = true;
			// Assumes the component implements DocumentFragmentInjector and this fragment is a
			// DocumentFragment; otherwise the casts throw ClassCastException.
			DocumentFragmentInjector injector = (DocumentFragmentInjector)this.generatedComponent();
				injector.inject(UnsafeCasts.cast(this));
		}
	}



	@CallSuper
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initializeContext();
		inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Cloning with the wrapper gives views inflated by this fragment the Hilt context.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater,this));
	}

	@CallSuper
	@MainThread
	@Override
	public void onAttach(Activity activity){
		super.onAttach(activity);
		// The first wrapper is kept, so a later attach to a different activity fails this check.
		Preconditions.checkState(
				wrappedContext == null
						|| FragmentComponentManager.findActivity(wrappedContext) == activity,
				"onAttach called multiple times with different Context! "
						+ "Hilt Fragments should not be retained.");
		initializeContext();
		inject();
	}

}
