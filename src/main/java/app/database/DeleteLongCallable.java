package app.database;

import C1.D;

import J2.F_2;

import dev.otherworld.shoppinglist.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Single-id statement chosen by kind: 0 uses deleteStatement, 1 clearStatement, 2 checkStatement,
 * and every other value uncheckStatement.
 */
public final class DeleteLongCallable implements Callable {
    public final int kind;
    public final ItemDao owner;
    public final long id;

    /**
     * Argument order is owner, id, kind, unlike DeleteByIdCallable.
     */
    public DeleteLongCallable(ItemDao owner, long id, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                ItemDao dao = this.owner;
                D helper = (L1.h_2) dao.deleteStatement;
                AppDatabase_Impl db = (AppDatabase_Impl) dao.database;
                x1.i_2 stmt = helper.a();
                // The id is the only parameter and is bound before the statement runs.
                stmt.G(this.id, 1);
                try {
                    db.c();
                    try {
                        stmt.b();
                        // Reached only when the statement ran without throwing. db.k runs either
                        // way.
                        db.p();
                        return F_2.a;
                    } finally {
                        db.k();
                    }
                } finally {
                    // The statement returns to its helper after the database block has ended, even
                    // on failure.
                    helper.k(stmt);
                }
            }

            case 1: {
                ItemDao dao = this.owner;
                D helper = (L1.h_2) dao.clearStatement;
                AppDatabase_Impl db = (AppDatabase_Impl) dao.database;
                x1.i_2 stmt = helper.a();
                stmt.G(this.id, 1);
                try {
                    db.c();
                    try {
                        stmt.b();
                        db.p();
                        return F_2.a;
                    } finally {
                        db.k();
                    }
                } finally {
                    helper.k(stmt);
                }
            }

            case 2: {
                ItemDao dao = this.owner;
                D helper = (L1.h_2) dao.checkStatement;
                AppDatabase_Impl db = (AppDatabase_Impl) dao.database;
                x1.i_2 stmt = helper.a();
                stmt.G(this.id, 1);
                try {
                    db.c();
                    try {
                        stmt.b();
                        db.p();
                        return F_2.a;
                    } finally {
                        db.k();
                    }
                } finally {
                    helper.k(stmt);
                }
            }

            default: {
                ItemDao dao = this.owner;
                D helper = (L1.h_2) dao.uncheckStatement;
                AppDatabase_Impl db = (AppDatabase_Impl) dao.database;
                x1.i_2 stmt = helper.a();
                stmt.G(this.id, 1);
                try {
                    db.c();
                    try {
                        stmt.b();
                        db.p();
                        return F_2.a;
                    } finally {
                        db.k();
                    }
                } finally {
                    helper.k(stmt);
                }
            }
        }
    }
}
