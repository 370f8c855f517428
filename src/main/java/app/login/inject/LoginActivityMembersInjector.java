package app.login.inject;

import HgiDygyq4tGnLWoyhqon.qtH8G77HcwnqFSG8cwDu;

import SDM7g8MLcMJDIhig88HG.uWnDFDKKFLsLXouJhcJT_2;

import com.elvivan.implement_module_scanner.ui.function.login.LoginActivity;

@qtH8G77HcwnqFSG8cwDu
@Ki8wuu44LhSnLqqFnoqX.qtH8G77HcwnqFSG8cwDu(uWnDFDKKFLsLXouJhcJT_2.class)
@ohJKnt4TyH8sh4tnndiJ.uWnDFDKKFLsLXouJhcJT_2(
        topLevelClass = LoginActivity.class
)

public interface LoginActivityMembersInjector {
    /**
     * Fills the injectable members of an activity created elsewhere, not by this injector.
     */
    void injectMembers(LoginActivity activity);
}
