/*
 * Sets the indicator adapter field on a CSGuidePageActivity: create wraps a provider, each accept
 * call pulls one adapter from that provider and writes it through the static inject method, and
 * that method can also be called directly with an adapter already in hand.
 */
package app.guide;

import com.elvivan.implement_module_servicecenter.entrance.activity.CSGuidePageActivity;
import com.elvivan.implement_module_servicecenter.entrance.adapter.CSGuideIndicatorAdapter;

import javax.inject.Provider;
import app.hilt.core.ValueSink;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
public final class GuidePageActivity_MembersInjector implements ValueSink<CSGuidePageActivity>{
    public final Provider<CSGuideIndicatorAdapter> provider;

    public GuidePageActivity_MembersInjector(Provider<CSGuideIndicatorAdapter> indicatorAdapterProvider) {
        this.provider = indicatorAdapterProvider;
    }

    @Override
    public void accept(CSGuidePageActivity activity) {
        // get() runs on every accept, so each injected activity gets whatever instance the
        // provider hands out at that moment.
        injectCSGuideIndicatorAdapter(activity, this.provider.get());
    }

    public static ValueSink<CSGuidePageActivity> create(Provider<CSGuideIndicatorAdapter> indicatorAdapterProvider) {
        return new GuidePageActivity_MembersInjector(indicatorAdapterProvider);
    }

    @InjectedFieldSignature("com.elvivan.implement_module_servicecenter.entrance.activity.CSGuidePageActivity.mCSGuideIndicatorAdapter")
    public static void injectCSGuideIndicatorAdapter(CSGuidePageActivity instance, CSGuideIndicatorAdapter indicatorAdapter) {
        // The field is assigned directly from another package, so it must stay public on the
        // activity.
        instance.mCSGuideIndicatorAdapter = indicatorAdapter;
    }
}
