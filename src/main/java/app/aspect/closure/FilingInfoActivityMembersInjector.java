package app.aspect.closure;

import HgiDygyq4tGnLWoyhqon.qtH8G77HcwnqFSG8cwDu;

import SDM7g8MLcMJDIhig88HG.uWnDFDKKFLsLXouJhcJT_2;

import com.elvivan.implement_module_servicecenter.mine.activity.CSFilingInfoActivity;

@qtH8G77HcwnqFSG8cwDu
@Ki8wuu44LhSnLqqFnoqX.qtH8G77HcwnqFSG8cwDu(uWnDFDKKFLsLXouJhcJT_2.class)
@ohJKnt4TyH8sh4tnndiJ.uWnDFDKKFLsLXouJhcJT_2(
        topLevelClass = CSFilingInfoActivity.class
)
public interface FilingInfoActivityMembersInjector {
    /**
     * CSFilingInfoActivity is also handled by FilingInfoActivityInjector, which sets its presenter
     * and adapter.
     */
    void injectMembers(CSFilingInfoActivity activity);
}
