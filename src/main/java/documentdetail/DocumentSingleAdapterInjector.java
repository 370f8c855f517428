/*
 * Sets the mDocumentSingleAdapter field of a DocumentSingleDetailActivity from a Provider. create
 * wraps a provider in a new injector. Each call to accept takes a value from that provider and
 * passes it to the static injectAdapter, which only assigns the field. Callers that already hold
 * an adapter can call injectAdapter directly and bypass the provider.
 */
package documentdetail;

import com.elvivan.implement_module_scanner.ui.tab.file.detail.DocumentSingleDetailActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.detail.adapter.DocumentSingleAdapter;

import javax.inject.Provider;

import app.hilt.core.ValueSink;

import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
public final class DocumentSingleAdapterInjector
    implements ValueSink<DocumentSingleDetailActivity> {
  public final Provider<DocumentSingleAdapter> adapterProvider;

  public DocumentSingleAdapterInjector(Provider<DocumentSingleAdapter> mDocumentSingleAdapterProvider)
      {
    this.adapterProvider = mDocumentSingleAdapterProvider;
  }

  @InjectedFieldSignature("com.elvivan.implement_module_scanner.ui.tab.file.detail.DocumentSingleDetailActivity.mDocumentSingleAdapter")
  public static void injectAdapter(DocumentSingleDetailActivity instance,
      DocumentSingleAdapter mDocumentSingleAdapter) {
    instance.mDocumentSingleAdapter = mDocumentSingleAdapter;
  }

  public static ValueSink<DocumentSingleDetailActivity> create(
      Provider<DocumentSingleAdapter> mDocumentSingleAdapterProvider) {
    return new DocumentSingleAdapterInjector(mDocumentSingleAdapterProvider);
  }

  @Override
  public void accept(DocumentSingleDetailActivity instance) {
    // get runs on every accept, so whether two activities share one adapter depends on how the
    // provider is scoped.
    injectAdapter(instance, adapterProvider.get());
  }
}
