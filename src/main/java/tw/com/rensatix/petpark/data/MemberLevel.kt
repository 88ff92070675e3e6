/*
 * Maps a GraphQL Body2 result into a mutable member model that holds the member class, the
 * membership dates and the sales totals.
 */
package tw.com.rensatix.petpark.data

import app.graphql2.Body2

data class MemberLevel(
    var memberClass:String? = "",
    var memberStartAt:String? = "",
    var memberEndAt:String? = "",
    var consumerlifeTotal:Int? = 0,
    var goldLevelupSaleTotal:Int? = 0,
    var blackLevelupSaleTotal:Int? = 0,
    var blackHoldSaleTotal:Int? = 0,
    var goldHoldSaleTotal:Int? = 0
) {
    companion object{
        /**
         * A null body gives null class, totals and dates; a null date on its own also stays null.
         */
        fun convertMemberLevelData(data: Body2?): MemberLevel {
            // Every argument is passed by position, so the order must follow the constructor. A
            // null value overrides the "" or 0 default instead of falling back to it, and the
            // class is reduced to its rawValue.
            return MemberLevel(
                data?.memberClass?.rawValue,
                data?.memberStartAt?.toString(),
                data?.memberEndAt?.toString(),
                data?.consumerlifeTotal,
                data?.goldLevelupSaleTotal,
                data?.blackLevelupSaleTotal,
                data?.blackHoldSaleTotal,
                data?.goldHoldSaleTotal
            )
        }
    }

}
