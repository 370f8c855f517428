package app.aspect.closure;

import HgiDygyq4tGnLWoyhqon.qtH8G77HcwnqFSG8cwDu;

import SDM7g8MLcMJDIhig88HG.uWnDFDKKFLsLXouJhcJT_2;

import com.elvivan.implement_module_servicecenter.mine.activity.CSUserReportActivity;

@qtH8G77HcwnqFSG8cwDu
@Ki8wuu44LhSnLqqFnoqX.qtH8G77HcwnqFSG8cwDu(uWnDFDKKFLsLXouJhcJT_2.class)
@ohJKnt4TyH8sh4tnndiJ.uWnDFDKKFLsLXouJhcJT_2(
        topLevelClass = CSUserReportActivity.class
)
public interface UserReportActivityMembersInjector {
    /**
     * Fills the injectable members of a CSUserReportActivity that was created elsewhere, before
     * they are used.
     */
    void injectMembers(CSUserReportActivity activity);
}
