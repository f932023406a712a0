/*
 * Carries a GraphQL query that by default requests the categories collection, ascending by
 * sortOrder, with ids, descriptive fields and icon URLs.
 */
package com.velvetro.game.data.category.network.query

data class CategoryQuery(
  val query: String = """query {
  swishGamesCategoriesCollection(order:sortOrder_ASC){
    total
    items{
      sys{
        id
      }
      description
      categoryName
      sortOrder
      predominantColor
      portraitIcon {
         url
      }
      icon {
        url
      }
    }
  }
}""",
)
