package com.elvivan.module.auth.activity;

import HgiDygyq4tGnLWoyhqon.qtH8G77HcwnqFSG8cwDu;

import SDM7g8MLcMJDIhig88HG.uWnDFDKKFLsLXouJhcJT_2;

@qtH8G77HcwnqFSG8cwDu
@Ki8wuu44LhSnLqqFnoqX.qtH8G77HcwnqFSG8cwDu(uWnDFDKKFLsLXouJhcJT_2.class)
@ohJKnt4TyH8sh4tnndiJ.uWnDFDKKFLsLXouJhcJT_2(
    topLevelClass = CSSetCallShowVIPRemindActivity.class
)
public interface CSSetCallShowVIPRemindActivity_GeneratedInjector {
  /**
   * Injects members into the activity. Called from the base class inject(), which skips any call
   * after the first.
   */
  void injectCSSetCallShowVIPRemindActivity(CSSetCallShowVIPRemindActivity activity);
}
