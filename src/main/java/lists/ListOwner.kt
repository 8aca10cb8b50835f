package lists

/** Owner of the lists an AttributeHolder keeps. */
interface ListOwner
