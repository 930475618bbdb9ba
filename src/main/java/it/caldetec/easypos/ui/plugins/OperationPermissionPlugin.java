/*
 * Exposes the operation permission check to composite activities by delegating straight to
 * OperationPermissionHelper.hasPermesso.
 */
package it.caldetec.easypos.ui.plugins;

import com.pascalwelsch.compositeandroid.activity.ActivityPlugin;

import it.caldetec.easypos.ui.helpers.OperationPermissionHelper;

public class OperationPermissionPlugin extends ActivityPlugin {
    public boolean hasPermesso(int idOperazione) {
        return OperationPermissionHelper.hasPermesso(idOperazione);
    }
}
