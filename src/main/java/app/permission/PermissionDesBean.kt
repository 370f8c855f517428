/*
 * A mutable data holder that pairs a permission string with its title, subtitle and resource id.
 */
package app.permission

data class PermissionDesBean(var permission:String,var title:String,var sub_title:String,var resId:Int){
    override fun toString(): String {
        return "PermissionDesBean(permission=$permission, title=$title, sub_title=$sub_title, resId=$resId)"
    }
}
