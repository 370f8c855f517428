package app.aspect.closure;

import HgiDygyq4tGnLWoyhqon.qtH8G77HcwnqFSG8cwDu;

import SDM7g8MLcMJDIhig88HG.uWnDFDKKFLsLXouJhcJT_2;

import com.elvivan.implement_module_servicecenter.mine.activity.CSPermissionActivity;

@qtH8G77HcwnqFSG8cwDu
@Ki8wuu44LhSnLqqFnoqX.qtH8G77HcwnqFSG8cwDu(uWnDFDKKFLsLXouJhcJT_2.class)
@ohJKnt4TyH8sh4tnndiJ.uWnDFDKKFLsLXouJhcJT_2(
        topLevelClass = CSPermissionActivity.class
)
public interface PermissionActivityMembersInjector {
    /**
     * CSPermissionActivityMembersInjector also targets this activity and assigns its mAdapter
     * field from a provider.
     */
    void injectMembers(CSPermissionActivity activity);
}
