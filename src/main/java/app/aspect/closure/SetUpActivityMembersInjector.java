package app.aspect.closure;

import HgiDygyq4tGnLWoyhqon.qtH8G77HcwnqFSG8cwDu;

import SDM7g8MLcMJDIhig88HG.uWnDFDKKFLsLXouJhcJT_2;

import com.elvivan.implement_module_servicecenter.mine.activity.CSSetUpActivity;

@qtH8G77HcwnqFSG8cwDu
@Ki8wuu44LhSnLqqFnoqX.qtH8G77HcwnqFSG8cwDu(uWnDFDKKFLsLXouJhcJT_2.class)
@ohJKnt4TyH8sh4tnndiJ.uWnDFDKKFLsLXouJhcJT_2(
        topLevelClass = CSSetUpActivity.class
)
public interface SetUpActivityMembersInjector {
    /**
     * Fills the injectable members of a CSSetUpActivity that already exists; this interface never
     * creates one.
     */
    void injectMembers(CSSetUpActivity activity);
}
