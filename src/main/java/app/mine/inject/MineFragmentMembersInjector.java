package app.mine.inject;

import HgiDygyq4tGnLWoyhqon.qtH8G77HcwnqFSG8cwDu;

import SDM7g8MLcMJDIhig88HG.FIySGHdKL4RIKThhg8iR_2;

import com.elvivan.implement_module_scanner.ui.tab.mine.MineFragment;

@qtH8G77HcwnqFSG8cwDu
@Ki8wuu44LhSnLqqFnoqX.qtH8G77HcwnqFSG8cwDu(FIySGHdKL4RIKThhg8iR_2.class)
@ohJKnt4TyH8sh4tnndiJ.uWnDFDKKFLsLXouJhcJT_2(
        topLevelClass = MineFragment.class
)
public interface MineFragmentMembersInjector {
    /**
     * Assigns the injectable members of a fragment that was already created elsewhere.
     */
    void injectMembers(MineFragment fragment);
}
